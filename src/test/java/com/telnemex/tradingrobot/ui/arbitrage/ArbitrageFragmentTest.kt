package com.telnemex.tradingrobot.ui.arbitrage

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderMarket
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderTime
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateTimeToDatabaseUseCase
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.main.listMarket
import com.telnemex.tradingrobot.main.listTime
import com.telnemex.tradingrobot.network.entity.PairSpread
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.bottomsheetfilterarbitrage.BottomSheetFilterArbitrageFragment
import com.telnemex.tradingrobot.ui.find
import com.telnemex.tradingrobot.ui.pair.DepthExchangeAsksRecycleAdapter
import com.telnemex.tradingrobot.ui.pair.DepthExchangeBidsRecycleAdapter
import com.telnemex.tradingrobot.ui.pair.PairFragment
import com.telnemex.tradingrobot.ui.settings.startApp
import com.telnemex.tradingrobot.ui.typeInSearch
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.roundingPrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Puts back the active exchanges, markets and time frames of main/: the tables outlive a test. */
fun restoreSettings() = runBlocking(Dispatchers.IO) {
    // Each stored entry takes its flag from the entry of the same name or tag in the main lists.
    // first throws if a stored entry has no match there.
    val app = RuntimeEnvironment.getApplication()
    val exchanges = DatabaseProviderExchange.provide(app).dao
    LoadExchangeFromDatabaseUseCase().doWork(LoadExchangeFromDatabaseUseCase.Params(exchanges)).forEach { e ->
        e.isActive = listExchange.first { it.name == e.name }.isActive
        UpdateExchangeToDatabaseUseCase().doWork(UpdateExchangeToDatabaseUseCase.Params(exchanges, e))
    }
    val markets = DatabaseProviderMarket.provide(app).dao
    LoadMarketFromDatabaseUseCase().doWork(LoadMarketFromDatabaseUseCase.Params(markets)).forEach { m ->
        m.isActive = listMarket.first { it.name == m.name }.isActive
        UpdateMarketToDatabaseUseCase().doWork(UpdateMarketToDatabaseUseCase.Params(markets, m))
    }
    val times = DatabaseProviderTime.provide(app).dao
    // Time frames go back in one update. onEach sets the flags and hands on the same list.
    UpdateTimeToDatabaseUseCase().doWork(UpdateTimeToDatabaseUseCase.Params(times,
        LoadTimeFromDatabaseUseCase().doWork(LoadTimeFromDatabaseUseCase.Params(times))
            .onEach { t -> t.isActive = listTime.first { it.tag == t.tag }.isActive }))
}

/** Once the first start has stored every exchange, keeps only the named ones active. */
fun MainActivity.keepActive(names: Set<String>) {
    // Waits until at least as many exchanges are stored as listExchange holds, so the loop below
    // sees every exchange.
    waitFor("seeded exchanges", 15) { runBlocking { loadExchange() }.size >= listExchange.size }
    val dao = DatabaseProviderExchange.provide(this).dao
    runBlocking { loadExchange() }.forEach {
        // The flag follows membership in names; a name with no stored exchange changes nothing.
        it.isActive = it.name in names
        runBlocking { UpdateExchangeToDatabaseUseCase().doWork(UpdateExchangeToDatabaseUseCase.Params(dao, it)) }
    }
}

@RunWith(RobolectricTestRunner::class)
class ArbitrageFragmentTest {
    /**
     * The four exchanges startOnUsd keeps active, as the exchange settings would.
     */
    private val active = setOf("Binance", "Binance.US", "Bitstamp", "BitMart")

    @After
    fun restore() = restoreSettings()

    /**
     * Starts the app on the stand-in, keeps four exchanges active (as the exchange settings would) and,
     * in the filter sheet, only the USD market and a spread range from about 0.3 %; returns the
     * arbitrage screen the sheet reopens.
     */
    private fun startOnUsd(): Pair<ActivityController<MainActivity>, ArbitrageFragment> {
        val controller = startApp()
        val activity = controller.get()
        activity.keepActive(active)
        // The fragment shown before filtering is kept, so the wait below can tell the new instance
        // from it.
        val first = find(activity.supportFragmentManager, ArbitrageFragment::class.java)!!
        shadowOf(activity).clickMenuItem(R.id.action_menu_filter)
        waitFor("filter sheet", 15) { find(activity.supportFragmentManager, BottomSheetFilterArbitrageFragment::class.java)?.view != null }
        val sheet = find(activity.supportFragmentManager, BottomSheetFilterArbitrageFragment::class.java)!!
        val chips = sheet.requireView().findViewById<com.google.android.material.chip.ChipGroup>(R.id.group_market)
        waitFor("market chips", 15) { chips.childCount > 0 }
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }
            .filter { it.isChecked != (it.text == "USD") }.forEach { it.performClick() }
        // Comparing with listOf("USD") needs the stored active markets to be exactly USD and
        // nothing else.
        waitFor("saved markets", 15) { runBlocking { activity.loadMarket() }.filter { it.isActive }.map { it.name } == listOf("USD") }
        val slider = sheet.requireView().findViewById<com.google.android.material.slider.RangeSlider>(R.id.seekBar_spread)
        // The track width is 0 until the slider is laid out, and a touch before then would land at
        // an unknown value.
        waitFor("laid out range", 15) { slider.trackWidth > 0 }
        // The touch lands 0.003 of the track past its start. With the maximum of 100 that the test
        // later expects, that is about 0.3.
        val x = slider.trackSidePadding + slider.trackWidth * 0.003f
        val t = SystemClock.uptimeMillis()
        // Both events share downTime t as one gesture; the up event comes 10 ms later at the same
        // point.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
        sheet.dismiss()
        // Only a fragment other than first that has a view counts as the reopened screen.
        waitFor("arbitrage screen again", 15) {
            find(activity.supportFragmentManager, ArbitrageFragment::class.java).let { it != null && it !== first && it.view != null }
        }
        return controller to find(activity.supportFragmentManager, ArbitrageFragment::class.java)!!
    }

    /** Spreads of a pair from the stand-in's books: buy at one's best ask, sell at two's best bid. */
    private fun spreads(activity: MainActivity, pair: String, min: Float, max: Float): List<Triple<String, String, Double>> {
        val names = runBlocking { activity.loadExchange() }
            .filter { it.isActive && it.pair.containsKey(pair) && ExchangeStandIn.market(it.name, pair) != null }.map { it.name }
        // Every ordered pair of distinct names is used, so n exchanges give n(n − 1) pairs, both
        // directions included.
        return names.flatMap { one -> names.filter { it != one }.map { two -> one to two } }.map { (one, two) ->
            val bid = ExchangeStandIn.market(two, pair)!!.bids[0].price
            // Spread = (two's best bid − one's best ask) / bid × 100. For example, ask 100 and bid
            // 101 give 1/101 × 100 ≈ 0.990 %. The filter then excludes min, keeps max, and sorts
            // highest first.
            Triple(one, two, (bid - ExchangeStandIn.market(one, pair)!!.asks[0].price) / bid * 100)
        }.filter { it.third > min && it.third <= max }.sortedByDescending { it.third }
    }

    /** Taps the first row once it shows; returns its spread and the pair screen that opens. */
    private fun tapFirstRow(activity: MainActivity, screen: ArbitrageFragment): Pair<PairSpread, PairFragment> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.arbitrage_adapter)
        waitFor("a spread row", 15) { list.findViewHolderForAdapterPosition(0) != null }
        // Read before the click, so the returned spread is the row at position 0 that gets tapped.
        val spread = screen.adapter.getList()[0]
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("pair screen", 15) { find(activity.supportFragmentManager, PairFragment::class.java)?.view != null }
        return spread to find(activity.supportFragmentManager, PairFragment::class.java)!!
    }

    @Test
    fun showsEverySpreadInRangeHighestFirstForTheChosenMarkets() {
        val (controller, screen) = startOnUsd()
        val activity = controller.get()
        val pref = activity.getSharedPreferences("BottomPref", Context.MODE_PRIVATE)
        // Reads the range the sheet saved; the defaults 0 and 100 apply only if nothing was saved.
        val min = pref.getFloat(KEY_SPREAD_MIN, 0f)
        val max = pref.getFloat(KEY_SPREAD_MAX, 100f)
        // The lower bound must sit strictly between 0.1 and 0.6, which shows that the slider touch
        // moved and stored it.
        assertTrue("saved range $min..$max", min > 0.1f && min < 0.6f && max == 100f)
        val expected = spreads(activity, "eth/usd", min, max)
        // The expected list must be non-empty and shorter than with a lower bound of 0, so the
        // bound really removes some rows.
        assertTrue(expected.size in 1 until spreads(activity, "eth/usd", 0f, max).size)

        fun rows(pair: String) = screen.adapter.getList().filter { it.pair == pair }
            .map { Triple(it.exchangeOne.key, it.exchangeTwo.key, it.percent) }
        // Waits until the exchange pairs match in the same order; the percentages are then
        // compared one by one to within 1e-9.
        waitFor("eth/usd spreads", 15) { rows("eth/usd").map { it.first to it.second } == expected.map { it.first to it.second } }
        rows("eth/usd").zip(expected).forEach { assertEquals(it.second.third, it.first.third, 1e-9) }
        val shown = screen.adapter.getList()
        // sortedByDescending is stable, so this holds only if the shown list is already in
        // descending order of percent.
        assertEquals(shown.sortedByDescending { it.percent }, shown)
        // Rows for every pair, not just eth/usd, must be in the USD market and above the saved
        // bound.
        assertTrue(shown.all { it.pair.endsWith("/usd") && it.percent > min })

        activity.typeInSearch(R.id.action_menu_search, "btc")
        // The wait ends once eth/usd is gone; every remaining row must then contain btc.
        waitFor("search", 15) { screen.adapter.getList().none { it.pair == "eth/usd" } }
        assertTrue(screen.adapter.getList().all { it.pair.contains("btc") })
        // Leaving the screen with a search typed: a found row opens its pair screen.
        tapFirstRow(activity, screen)
        // Closing clears the view model, which stops the scan.
        controller.pause().stop().destroy()
    }

    @Test
    fun tappingASpreadOpensBothBooksTheSpreadAndItsChart() {
        val (controller, screen) = startOnUsd()
        val activity = controller.get()
        val (spread, pairScreen) = tapFirstRow(activity, screen)
        val view = pairScreen.requireView()
        // one is the buy side, whose asks are shown; two is the sell side, whose bids are shown.
        val one = ExchangeStandIn.market(spread.exchangeOne.key, spread.pair)!!
        val two = ExchangeStandIn.market(spread.exchangeTwo.key, spread.pair)!!
        val asksOne = view.findViewById<RecyclerView>(R.id.exchangeOne_asks_adapter).adapter as DepthExchangeAsksRecycleAdapter
        val bidsTwo = view.findViewById<RecyclerView>(R.id.exchangeTwo_bids_adapter).adapter as DepthExchangeBidsRecycleAdapter
        waitFor("both books", 15) { asksOne.itemCount > 0 && bidsTwo.itemCount > 0 && pairScreen.chart.data != null }
        // The pair screen lists only the first five levels of each book.
        assertEquals(one.asks.take(5).map { it.price }, asksOne.getList().asks.map { it.price })
        assertEquals(two.bids.take(5).map { it.price }, bidsTwo.getList().bids.map { it.price })
        // The percent is rounded to 0.01 and followed by a percent sign.
        assertEquals("${roundingPrice(spread.percent, 0.01)}%", pairScreen.percentTextView.text.toString())
        assertEquals("${spread.exchangeOne.key} | ${spread.exchangeTwo.key}", activity.mToolbar.subtitle)
        assertEquals(spread.exchangeOne.key, view.findViewById<TextView>(R.id.text_view_title_exchangeOne_depth).text.toString())
        assertEquals(spread.exchangeTwo.key, view.findViewById<TextView>(R.id.text_view_title_exchangeTwo_depth).text.toString())
        // The chart's spread of the one-minute closes: both exchanges' candles follow the pair's mid.
        assertEquals((one.mid - two.mid) / one.mid * 100, pairScreen.chart.data.dataSets[0].values.last().y.toDouble(), 1e-3)
        // Closing stops the pair screen's book polling.
        controller.pause().stop().destroy()
    }
}
