/*
 * Settings screen that shows the activity's shared toolbar and bottom navigation and routes taps
 * on three form views to the exchanges, subscription and alerts destinations. The binding is
 * inflated in onCreateView, and onActivityCreated runs after it to attach the click handlers and
 * fetch the toolbar and navigation view from APP_ACTIVITY.
 */
package com.telnemex.tradingrobot.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.databinding.FragmentSettingsBinding
import com.telnemex.tradingrobot.utils.APP_ACTIVITY

class SettingsFragment : Fragment() {

    lateinit var mBinding: FragmentSettingsBinding
    lateinit var mToolbar: Toolbar
    lateinit var navView: BottomNavigationView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        mBinding = FragmentSettingsBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the activity's ViewModelStore clears every ViewModel scoped to the activity,
        // not only ones used by this screen.
        APP_ACTIVITY.viewModelStore.clear()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs mBinding, which onCreateView has already set by this point in the lifecycle.
        initUI()
        mToolbar = APP_ACTIVITY.mToolbar
        navView = APP_ACTIVITY.navView

        mToolbar.visibility = View.VISIBLE
        navView.visibility = View.VISIBLE
        mToolbar.title = getString(R.string.title_setting)
    }

    override fun onResume() {
        APP_ACTIVITY.buttonBack.enableDrawer()
        super.onResume()
    }

    private fun initUI() {
        // A single controller is captured and shared by all three click handlers.
        val controller = findNavController()
        mBinding.formExchangesView.setOnClickListener {
            controller.navigate(R.id.exchangeFragment)
        }
        mBinding.formSubscriptionView.setOnClickListener {
            controller.navigate(R.id.fragmentPayAds)
        }
        mBinding.formAlertsView.setOnClickListener {
            controller.navigate(R.id.alertsFragment)
        }
    }

}
