package com.telnemex.tradingrobot.ui.favorite

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telnemex.tradingrobot.ui.UserRun.row
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.github.mikephil.charting.charts.LineChart
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.UserRun.shown
import com.telnemex.tradingrobot.ui.UserRun.closeApp
import com.telnemex.tradingrobot.ui.UserRun.startApp
import com.telnemex.tradingrobot.ui.coincard.CoinMainFragment
import com.telnemex.tradingrobot.ui.typeInSearch
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.formatDoubleToString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {

    @After
    fun close() = closeApp()

    @Test
    fun favouritesRefreshNarrowAndDeleteSelectedOnConfirm() {
        val activity = startApp()
        val dao = DatabaseProviderFavorite.provide(activity).dao
        // Pairs of stored Binance favourites, read straight from the dao.
        fun stored() = runBlocking { dao.getDataAll() }.filter { it.exchange == "Binance" }.map { it.pair }
        runBlocking {
            for (pair in listOf("eth/usdt", "xrp/usdt")) SaveFavoriteToDatabaseUseCase().doWork(
                SaveFavoriteToDatabaseUseCase.Params(dao, Favorite(pair, "icon_binance", "Binance", 0.0, 0.0, 0.0)))
        }

        activity.navView.selectedItemId = R.id.navigation_favorite_list
        val fragment = activity.shown(FavoriteFragment::class.java)

        // The refresh reads the stored time frame's candles: the last closes at the stand-in's mid.
        val mid = ExchangeStandIn.market("Binance", "ETH/USDT")!!.mid
        waitFor("refreshed row") { fragment.row("eth/usdt")?.findViewById<TextView>(R.id.price)?.text == mid.formatDoubleToString() }
        val eth = fragment.row("eth/usdt")!!
        assertTrue(eth.findViewById<TextView>(R.id.price_percent).text.endsWith("%"))
        // A chart line needs at least two points.
        assertTrue(eth.findViewById<LineChart>(R.id.chart_line).data.dataSets[0].values.size > 1)

        val menu = activity.mToolbar.menu
        // typeInSearch returns the search view, so the query can be cleared below.
        val search = activity.typeInSearch(R.id.action_menu_search, "xrp")
        // The list is read right after typing, with no wait in between.
        val found = fragment.adapter.getList().map { it.pair }
        assertTrue("xrp/usdt" in found && found.all { "xrp" in it })
        // Clears the query without submitting, so the full list returns before delete mode.
        search.setQuery("", false)

        // Delete mode: select the ETH row only; the dialog's cancel keeps it, delete removes it.
        menu.findItem(R.id.action_menu_delete).actionView.findViewById<CheckBox>(R.id.checkbox_view_delete).performClick()
        // The delete button shows only while delete mode is on.
        val deleteButton = fragment.requireView().findViewById<View>(R.id.forever_delete)
        assertEquals(View.VISIBLE, deleteButton.visibility)
        waitFor("ETH row") { fragment.row("eth/usdt") != null }
        // Only the ETH row is selected.
        fragment.row("eth/usdt")!!.performClick()
        deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // After cancel, both favourites are still stored.
        assertTrue(stored().containsAll(listOf("eth/usdt", "xrp/usdt")))
        deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("deleted favourite") { "eth/usdt" !in stored() }
        assertTrue("xrp/usdt" in stored())
        // The remaining XRP row is left unselected after the deletion.
        assertEquals(listOf(false), fragment.adapter.getList().filter { it.pair == "xrp/usdt" }.map { it.isSelected })
        assertTrue(fragment.adapter.getList().none { it.pair == "eth/usdt" })
        // Delete mode ends with the deletion, hiding the button.
        assertEquals(View.GONE, deleteButton.visibility)

        // Leaving the screen with a search typed.
        activity.typeInSearch(R.id.action_menu_search, "xrp")
        // A found row is tapped while the search is still typed, and it must open the coin screen.
        waitFor("XRP row") { fragment.row("xrp/usdt") != null }
        fragment.row("xrp/usdt")!!.performClick()
        activity.shown(CoinMainFragment::class.java)
    }
}
