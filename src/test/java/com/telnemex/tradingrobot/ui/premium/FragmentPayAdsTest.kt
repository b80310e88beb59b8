/*
 * Drives the app through an unpaid session, with a recording billing processor placed in APP.bp.
 * It checks that the interstitial is shown once and not again on resume, and that the three pay
 * buttons start their store flows in click order. It also checks that the pair screen stores "pay"
 * as false and refreshes its order book about every 20 seconds. startApp's callback captures the
 * interstitial before any screen starts, so its show count can be read afterwards.
 */
package com.telnemex.tradingrobot.ui.premium

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.ui.pair.PairFragment
import com.telnemex.tradingrobot.ui.settings.openFromSettings
import com.telnemex.tradingrobot.ui.settings.screen
import com.telnemex.tradingrobot.ui.settings.startApp
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.APP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentPayAdsTest {

    @Test
    fun unpaidStoreGetsTheFlowsAndTheAppShowsAdsAndPollsEvery20s() {
        // The store goes into APP.bp before startApp, so any billing call the app makes while
        // starting already reaches it.
        val store = TestStore(RuntimeEnvironment.getApplication()).also { APP.bp = it }
        lateinit var ad: InterstitialAd
        // The callback runs after create and before start, so the ad is captured before a screen
        // can show it; the !! fails the test if create made no ad.
        val controller = startApp { ad = it.mInterstitialAd!! }
        val activity = controller.get()
        // Unpaid, the arbitrage screen shows the interstitial once; the activity then clears it,
        // so a later resume does not show the used ad again.
        assertEquals(1, ad.shownCount)
        controller.pause().resume()
        assertEquals(1, ad.shownCount)

        val pay = activity.openFromSettings({ it.mBinding.formSubscriptionView }, FragmentPayAds::class.java)
        pay.mBinding.buttonPayMonth.performClick()
        pay.mBinding.buttonPayYear.performClick()
        pay.mBinding.buttonRecoveryPay.performClick()
        // The flows are recorded in click order: month, year, then the restore button's load of
        // owned purchases.
        assertEquals(listOf("subscribe scan_month", "subscribe scan_year", "owned purchases"), store.asked)

        // The pair screen checks the store on resume: no purchase, so "pay" is stored false and
        // its order books come every 20 s.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.pairFragment,
            bundleOf("pair" to "btc/usdt", "exchange one" to "Binance", "exchange two" to "Binance.US"))
        waitFor("pair screen") { activity.screen(PairFragment::class.java)?.isResumed == true }
        // Because the default is true, the check also fails when the key was never written, not
        // only when it holds true.
        assertFalse(activity.getSharedPreferences("Scanner", Context.MODE_PRIVATE).getBoolean("pay", true))
        val books = mutableListOf<Long>()
        activity.screen(PairFragment::class.java)!!.viewModel.exchangeOneOrderBook
            .observeForever { books += System.currentTimeMillis() }
        // The longer limit leaves room for two deliveries 20 s apart.
        waitFor("two order books", 30) { books.size >= 2 }
        // The gap between the first two deliveries must lie within 3 s of the 20 s period either
        // way; the message reports the measured gap in milliseconds.
        assertTrue("${books[1] - books[0]} ms", books[1] - books[0] in 17_000..23_000)
        controller.pause().stop().destroy()
    }
}
