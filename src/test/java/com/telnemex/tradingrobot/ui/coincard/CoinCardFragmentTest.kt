package com.telnemex.tradingrobot.ui.coincard

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.main.listTime
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.find
import com.telnemex.tradingrobot.ui.pair.DepthExchangeAsksRecycleAdapter
import com.telnemex.tradingrobot.ui.pair.DepthExchangeBidsRecycleAdapter
import com.telnemex.tradingrobot.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinCardFragmentTest {

    /** Spacing of the chart's candles in ms; the last candle closes at the stand-in's mid price. */
    private fun frame(card: CoinCardFragment, mid: Double): Long? {
        val data = card.chartLine.data
        // Returns null until there are two candles and the last close equals the mid exactly, so
        // waits keep polling through partial data.
        if (data.size < 2 || data.last().close != mid) return null
        // Gives the one gap shared by all neighbouring candles, or null if the gaps differ. For
        // example, dates 0, 60,000 and 120,000 give 60,000.
        return data.zipWithNext { a, b -> b.date - a.date }.distinct().singleOrNull()
    }

    @Test
    fun coinCardShowsCandlesBookAndTwitterSearch() {
        ExchangeStandIn.start()
        val market = ExchangeStandIn.market("Binance", "BTC/USDT")!!
        // Builds MainActivity directly and takes it through its setup lifecycle.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The time frames are seeded on the first start; the card reads them once.
        waitFor("stored time frames") { runBlocking { activity.loadTime() }.isNotEmpty() }

        // The bundle carries the pair, the exchange and its icon name that the card reads.
        activity.findNavController(R.id.nav_host_fragment).navigate(
            R.id.coinMainFragment,
            bundleOf("pair" to "btc/usdt", "exchange" to "Binance", "exchange_ICON" to "binance.png")
        )
        waitFor("chart page") { find(activity.supportFragmentManager, CoinCardFragment::class.java)?.view != null }
        val card = find(activity.supportFragmentManager, CoinCardFragment::class.java)!!

        // The first stored frame is 1min: the pair's one-minute candles, and its book (top five).
        waitFor("1min candles") { frame(card, market.mid) == 60_000L }
        val asks = card.mBinding.recycleDepthAsk.adapter as DepthExchangeAsksRecycleAdapter
        val bids = card.mBinding.recycleDepthBid.adapter as DepthExchangeBidsRecycleAdapter
        waitFor("order book") { bids.itemCount > 0 }
        assertEquals(market.asks.take(5).map { it.price }, asks.getList().asks.map { it.price })
        assertEquals(market.bids.take(5).map { it.price }, bids.getList().bids.map { it.price })
        assertEquals(View.GONE, card.mProgressBar.visibility)

        val buttons = (0 until card.groupTime.childCount).map { card.groupTime.getChildAt(it) }
        // There is one button per stored time frame, tagged in listTime's order.
        assertEquals(listTime.map { it.tag }, buttons.map { it.tag })
        buttons.first { it.tag == "5min" }.performClick()
        // The progress bar shows as soon as the button is clicked, before the new candles arrive.
        assertEquals(View.VISIBLE, card.mProgressBar.visibility)
        // 300,000 ms = 5 × 60,000, the spacing of five-minute candles.
        waitFor("5min candles") { frame(card, market.mid) == 300_000L }
        assertEquals(View.GONE, card.mProgressBar.visibility)

        val main = find(activity.supportFragmentManager, CoinMainFragment::class.java)!!
        main.tabLayout.getTabAt(2)!!.select()
        waitFor("twitter page") { find(main.childFragmentManager, TwitterFragment::class.java)?.view != null }
        val twitter = find(main.childFragmentManager, TwitterFragment::class.java)!!
        // The search URL is built from BTC, the upper-cased base currency of btc/usdt.
        assertEquals("https://twitter.com/search?q=%24BTC", shadowOf(twitter.webView).lastLoadedUrl)

        // A rotation makes the chart page anew, with its candles.
        main.tabLayout.getTabAt(0)!!.select()
        // recreate makes a new activity, so the wait below looks up the card through
        // controller.get() again.
        controller.recreate()
        waitFor("chart page after rotation") {
            // The rebuilt page shows one-minute candles again, not the 5min frame chosen before
            // the rotation.
            find(controller.get().supportFragmentManager, CoinCardFragment::class.java)?.let { frame(it, market.mid) } == 60_000L
        }
        // Closing the card's views stops the order book polling.
        controller.pause().stop().destroy()
    }
}
