package com.telnemex.tradingrobot.ui.scanner

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.RangeSlider
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.arbitrage.ArbitrageFragment
import com.telnemex.tradingrobot.ui.arbitrage.keepActive
import com.telnemex.tradingrobot.ui.arbitrage.restoreSettings
import com.telnemex.tradingrobot.ui.bottomsheetfilterscanner.BottomSheetFilterScannerFragment
import com.telnemex.tradingrobot.ui.find
import com.telnemex.tradingrobot.ui.settings.startApp
import com.telnemex.tradingrobot.ui.typeInSearch
import com.telnemex.tradingrobot.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerFragmentTest {

    /**
     * Runs even when an assertion fails midway, so restoreSettings is never skipped.
     */
    @After
    fun restore() = restoreSettings()

    @Test
    fun showsPriceChangeAndRelativeVolumeOfTheChosenFrameAndMarkets() {
        val controller = startApp()
        val activity = controller.get()
        activity.keepActive(setOf("Binance", "Binance.US", "Bitstamp"))
        activity.navView.selectedItemId = R.id.navigation_scanner
        waitFor("scanner", 15) { find(activity.supportFragmentManager, ScannerFragment::class.java)?.view != null }
        val first = find(activity.supportFragmentManager, ScannerFragment::class.java)!!
        assertEquals("Crypto Scanner", activity.mToolbar.title)

        // The filter sheet: the USD market alone, the five-minute frame and relative volume up to about 60.
        shadowOf(activity).clickMenuItem(R.id.action_menu_filter)
        waitFor("filter sheet", 15) { find(activity.supportFragmentManager, BottomSheetFilterScannerFragment::class.java)?.view != null }
        val sheet = find(activity.supportFragmentManager, BottomSheetFilterScannerFragment::class.java)!!
        val markets = sheet.requireView().findViewById<ChipGroup>(R.id.group_market)
        val times = sheet.requireView().findViewById<ChipGroup>(R.id.group_time)
        waitFor("chips", 15) { markets.childCount > 0 && times.childCount > 0 }
        (0 until markets.childCount).map { markets.getChildAt(it) as Chip }
            .filter { it.isChecked != (it.text == "USD") }.forEach { it.performClick() }
        (0 until times.childCount).map { times.getChildAt(it) as Chip }.first { it.tag == "5min" }.performClick()
        val volume = sheet.requireView().findViewById<RangeSlider>(R.id.seekBar_volume)
        // trackWidth is zero until the slider is laid out, and the computed x would then fall on
        // the side padding.
        waitFor("laid out range", 15) { volume.trackWidth > 0 }
        // The tap point is 60% of the way along the track from its padded start; the saved maximum
        // is then expected within 1 of 60.
        val x = volume.trackSidePadding + volume.trackWidth * 0.6f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point with no move make a tap; both events share the down
        // time t, as events of one gesture must.
        volume.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, volume.height / 2f, 0))
        volume.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, volume.height / 2f, 0))
        val saved = activity.getSharedPreferences("BottomPref", Context.MODE_PRIVATE)
        assertEquals(60f, saved.getFloat("volume max", 100f), 1f)
        // Polls until the loaders report exactly USD and exactly 5min as active; comparing with
        // one-item lists means any extra active chip keeps the wait going.
        waitFor("saved filter", 15) {
            runBlocking { activity.loadMarket() }.filter { it.isActive }.map { it.name } == listOf("USD") &&
                runBlocking { activity.loadTime() }.filter { it.isActive }.map { it.tag } == listOf("5min")
        }
        sheet.dismiss()
        // The it !== first check rejects the old instance, so the wait lasts until the scanner has
        // been recreated with a view.
        waitFor("scanner again", 15) {
            find(activity.supportFragmentManager, ScannerFragment::class.java).let { it != null && it !== first && it.view != null }
        }
        val screen = find(activity.supportFragmentManager, ScannerFragment::class.java)!!

        // Waits for eth/usd to appear in at least two rows before the list is checked.
        waitFor("eth/usd rows", 15) { screen.adapter.getList().count { it.pair == "eth/usd" } >= 2 }
        screen.adapter.getList().forEach { row ->
            // The last closed five-minute candle of the stand-in; its volumes are all alike.
            val bars = ExchangeStandIn.market(row.exchange, row.pair)!!.candles(300, System.currentTimeMillis() / 1000, 20)
            // Each row must have usd as one whole side of its pair, the rule the USD market filter
            // keeps.
            assertTrue(row.pair.split("/").contains("usd"))
            // Of 20 five-minute candles ending now, index 19 is the open one and index 18 the last
            // closed one. For example, open 100 and close 101 give 100*101/100 - 100 = 1.0
            // percent.
            assertEquals(100 * bars[18].close / bars[18].open - 100, row.pricePercent, 1e-6)
            assertEquals(1.0, row.volume, 1e-9)
        }
        // The eth rows are collected before the search, so the search can be checked to keep the
        // same exchanges.
        val eth = screen.adapter.getList().filter { it.pair.startsWith("eth") }
        activity.typeInSearch(R.id.action_menu_search, "eth")
        // none { ... } is also true on an empty list, so an emptied list is caught by the
        // exchange-set comparison that follows.
        waitFor("search", 15) { screen.adapter.getList().none { !it.pair.startsWith("eth") } }
        assertEquals(eth.map { it.exchange }.toSet(), screen.adapter.getList().map { it.exchange }.toSet())
        // Leaving the screen with a search typed.
        activity.navView.selectedItemId = R.id.navigation_arbitrage
        waitFor("arbitrage", 15) { find(activity.supportFragmentManager, ArbitrageFragment::class.java)?.view != null }
        // Closing clears the view model; each exchange's scan ends within its one-second step.
        controller.pause().stop().destroy()
        // 1.5 s is longer than the one-second step, so scans still running have ended before the
        // test returns.
        Thread.sleep(1500)
    }
}
