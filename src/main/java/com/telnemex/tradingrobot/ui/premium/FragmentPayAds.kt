/*
 * Shows the premium subscription screen. It hides the host activity's toolbar and bottom
 * navigation, then wires buttons for closing, restoring purchases and buying a monthly or yearly
 * subscription through the activity's BillingProcessor. All of these references come from
 * APP_ACTIVITY in onActivityCreated, which runs after onCreateView has set mBinding, so the button
 * setup there can rely on both.
 */
package com.telnemex.tradingrobot.ui.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.databinding.FragmentPayAdvertisingBinding
import com.telnemex.tradingrobot.utils.APP_ACTIVITY

class FragmentPayAds : Fragment() {

    lateinit var mBinding: FragmentPayAdvertisingBinding
    lateinit var navView: BottomNavigationView
    lateinit var mToolbar: Toolbar
    lateinit var bp: BillingProcessor
    lateinit var extraParam: Bundle


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentPayAdvertisingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Order matters here: bp must be assigned before any button handler can call it. This fragment
     * hides the bars here and does not show them again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        bp = APP_ACTIVITY.bp
        mToolbar = APP_ACTIVITY.mToolbar
        mToolbar.visibility = View.GONE

        navView = APP_ACTIVITY.navView
        navView.visibility = View.GONE

        extraParam = Bundle()

        buttonClose()
        buttonRecoveryPay()
        buttonMonthPay()
        buttonYearPay()
    }


    /**
     * Leaves the screen by popping the navigation back stack.
     */
    private fun buttonClose() {

        mBinding.buttonCloseView.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * The price label is fixed text and is not read from the billing library. Tapping the button
     * starts the subscription flow for the scan_month product on the host activity.
     */
    private fun buttonMonthPay() {
        mBinding.textViewPriceMonth.text = "10,00$"
        mBinding.buttonPayMonth.setOnClickListener {
            bp.subscribe(APP_ACTIVITY, "scan_month")
        }
    }

    /**
     * Works the same way as the monthly button but for scan_year, with its own fixed price label.
     */
    private fun buttonYearPay() {
        mBinding.textViewPriceYears.text = "8,25 $"
        mBinding.buttonPayYear.setOnClickListener {
            bp.subscribe(APP_ACTIVITY, "scan_year")
        }
    }

    /**
     * Asks the billing processor to reload owned purchases from Google Play in the background. The
     * result comes back only through the listener's two callbacks, and neither one changes the
     * screen.
     */
    private fun buttonRecoveryPay() {

        mBinding.buttonRecoveryPay.setOnClickListener {
            bp.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                    // called when purchases history was restored and the list of all owned PRODUCT ID's
                    // was loaded from Google Play
                }

                override fun onPurchasesError() {
                    // app billing error.
                }
            })
        }

    }


}
