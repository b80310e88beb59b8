/*
 * Tests the exchange settings screen and the effect of a switched-off exchange on the screens that
 * read the stored exchanges. The first test narrows the list by search and switches Binance off.
 * It then leaves the screen and builds the arbitrage and scanner view models directly, to check
 * that Binance's pairs are not taken and that Binance is never scanned. Finally it stores Binance
 * as active again. The second test checks that a bottom navigation tab chosen while exchanges is
 * open stays selected and resumed.
 */
package com.telnemex.tradingrobot.ui.exchange

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.ui.arbitrage.ArbitrageViewModel
import com.telnemex.tradingrobot.ui.favorite.FavoriteFragment
import com.telnemex.tradingrobot.ui.scanner.ScannerViewModel
import com.telnemex.tradingrobot.ui.settings.openFromSettings
import com.telnemex.tradingrobot.ui.settings.screen
import com.telnemex.tradingrobot.ui.settings.startApp
import com.telnemex.tradingrobot.ui.typeInSearch
import com.telnemex.tradingrobot.ui.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExchangeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use goes back to the provider instead of keeping one dao.
     */
    private val dao get() = DatabaseProviderExchange.provide(app).dao

    private fun stored() = runBlocking(Dispatchers.IO) {
        LoadExchangeFromDatabaseUseCase().doWork(LoadExchangeFromDatabaseUseCase.Params(dao))
    }

    @Test
    fun searchNarrowsAndSwitchingOffKeepsTheExchangeOutOfArbitrageAndScanner() {
        val controller = startApp()
        val screen = controller.get().openFromSettings({ it.mBinding.formExchangesView }, ExchangeFragment::class.java)
        waitFor("exchanges") { screen.adapter.itemCount > 0 }
        // The screen lists the stored exchanges in stored order.
        assertEquals(stored().map { it.name }, screen.adapter.getArrayList().map { it.name })

        controller.get().typeInSearch(R.id.action_menu_exchange_search, "bin")
        waitFor("search") { screen.adapter.itemCount < stored().size }
        // bin matches only these two names, in stored order; this makes position 0 below the
        // Binance row.
        assertEquals(listOf("Binance", "Binance.US"), screen.adapter.getArrayList().map { it.name })

        val rows = screen.mBinding.exchangeSettingAdapter
        waitFor("rows") { rows.findViewHolderForAdapterPosition(0) != null }
        (rows.findViewHolderForAdapterPosition(0) as ExchangeSettingRecycleAdapter.ViewHolder).isActive.performClick()
        // The switch counts only once the stored Binance row reads inactive.
        waitFor("stored switch") { stored().first { it.name == "Binance" }.isActive.not() }
        // Leaving the screen with a search typed.
        controller.get().onBackPressed()
        waitFor("left exchanges") { controller.get().screen(ExchangeFragment::class.java) == null }
        controller.pause().stop().destroy()

        // Arbitrage and scanner read the stored exchanges when they start.
        val store = ViewModelStore()
        val models = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))
        val arbitrage = models.get(ArbitrageViewModel::class.java)
        val scanner = models.get(ScannerViewModel::class.java)
        val scanned = mutableSetOf<String>()
        // observeForever needs no lifecycle owner; every emitted row adds its exchange name, so
        // scanned gathers names across all emissions.
        scanner.scannerList.observeForever { list -> list.forEach { scanned += it.exchange } }
        // The sum of the pair counts over active exchanges. For example, active exchanges with 3
        // and 5 pairs give 8, which listPair must reach.
        val activePairs = stored().filter { it.isActive }.sumOf { it.pair.size }
        waitFor("arbitrage pairs of the active exchanges") { arbitrage.mScanner.listPair.size == activePairs }
        waitFor("scans of eight exchanges") { scanned.size >= 8 }
        // Clearing the store calls onCleared on both view models.
        store.clear()
        assertFalse("Binance" in scanned)
        // Binance is stored as active again, so later reads of the table see it switched on.
        val binance = stored().first { it.name == "Binance" }.apply { isActive = true }
        runBlocking(Dispatchers.IO) { UpdateExchangeToDatabaseUseCase().doWork(UpdateExchangeToDatabaseUseCase.Params(dao, binance)) }
    }

    @Test
    fun aTabChosenFromExchangesStaysOnScreen() {
        val controller = startApp()
        controller.get().openFromSettings({ it.mBinding.formExchangesView }, ExchangeFragment::class.java)
        controller.get().navView.selectedItemId = R.id.navigation_favorite_list
        // Waits for favourites to resume and for the exchange screen to leave; the selected item
        // must then still be favourites.
        waitFor("favourites") { controller.get().screen(FavoriteFragment::class.java)?.isResumed == true }
        waitFor("left exchanges") { controller.get().screen(ExchangeFragment::class.java) == null }
        assertEquals(R.id.navigation_favorite_list, controller.get().navView.selectedItemId)
        assertTrue(controller.get().screen(FavoriteFragment::class.java)!!.isResumed)
        controller.pause().stop().destroy()
    }
}
