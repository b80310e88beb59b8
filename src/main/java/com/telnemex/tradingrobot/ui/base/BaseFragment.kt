/*
 * Keeps the "pay" flag in the "Scanner" preferences in step with Play billing subscriptions each
 * time a derived fragment resumes; the arbitrage loop reads this flag. onActivityCreated must set
 * pref and bp before onResume calls checkPay. checkPay turns each product's purchase time into an
 * end time through timeEnd, and sets pay while any end lies ahead of timeNow().
 */
package com.telnemex.tradingrobot.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telnemex.tradingrobot.utils.APP
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.timeNow
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class BaseFragment : Fragment() {
    lateinit var pref: SharedPreferences     // проверка подписки
    var mInterstitialAd: InterstitialAd? = null
    lateinit var bp: BillingProcessor

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pref = requireContext().getSharedPreferences(
            "Scanner",
            Context.MODE_PRIVATE
        )     // проверка подписки
        mInterstitialAd = APP_ACTIVITY.mInterstitialAd
        bp = APP.bp
    }

    override fun onResume() {
        super.onResume()
        APP_ACTIVITY.buttonBack.disableDrawer()
        checkPay()

    }

    private fun checkPay() {
        val dateOneMonth =
            bp.getSubscriptionPurchaseInfo("scan_month")?.purchaseData?.purchaseTime


        val dateOneYear =
            bp.getSubscriptionPurchaseInfo("scan_year")?.purchaseData?.purchaseTime

        val dateTestPeriod =
            bp.getSubscriptionPurchaseInfo("product_1")?.purchaseData?.purchaseTime


        // A product with no purchase info gets an end of 0, which never keeps pay true.
        val endDateOneMonth = timeEnd(dateOneMonth, "MONTH")
        val endDateOneYear = timeEnd(dateOneYear, "YEAR")
        val endDateTestPeriod = timeEnd(dateTestPeriod, "YEAR")

        val editor = pref.edit()
        // pay is false only when all three ends have passed. For example, a month purchase ten
        // days old still has its end ahead, so pay is true whatever the other two return.
        if (timeNow() >= endDateOneMonth && timeNow() >= endDateOneYear && timeNow() >= endDateTestPeriod) {
            editor.putBoolean("pay", false)
        } else {
            editor.putBoolean("pay", true)
        }
        editor.apply()

    }

    private fun timeEnd(date: Date?, period: String): Long {

        val endDate = date?.let { startDate ->
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.timeInMillis
            calendar.time = startDate
            // Any other period string adds nothing, leaving the end equal to the purchase time.
            if (period == "MONTH") {
                calendar.add(Calendar.MONTH, 1)
            } else if (period == "YEAR") {
                calendar.add(Calendar.YEAR, 1)
            }
            calendar.timeInMillis
        } ?: 0L

        return endDate
    }

}
