/*
 * Follows a favourite row into the coin screen and checks its star, its ALERT tab and its
 * add-alert action. It seeds one Binance eth/btc favourite and two alerts for that pair, one UP
 * and one DOWN. The starred and alertPrices helpers read the database, so each step is checked
 * where it is stored and not only on screen. closeApp runs after the test.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.addnewalert.AddNewAlertFragment
import com.telnemex.tradingrobot.ui.favorite.FavoriteFragment
import com.telnemex.tradingrobot.ui.UserRun.row
import com.telnemex.tradingrobot.ui.UserRun.shown
import com.telnemex.tradingrobot.ui.UserRun.closeApp
import com.telnemex.tradingrobot.ui.UserRun.startApp
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.formatDoubleToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinMainFragmentTest {

    @After
    fun close() = closeApp()

    @Test
    fun starAlertTabAndAddAlertFromFavouriteRow() {
        val activity = startApp()
        val favourites = DatabaseProviderFavorite.provide(activity).dao
        val alerts = DatabaseProviderAlert.provide(activity).dao
        // Counts stored favourites for this exchange and pair: 1 while starred, 0 once removed.
        fun starred() = runBlocking { favourites.getDataAll() }.count { it.exchange == "Binance" && it.pair == "eth/btc" }
        // Reduces the pair's stored alerts to their target prices, so a deletion shows as a
        // smaller set.
        fun alertPrices() = runBlocking(Dispatchers.IO) { LoadAlertFromDatabaseUseCase().doWork(LoadAlertFromDatabaseUseCase.Params(alerts)) }
            .filter { it.exchange == "Binance" && it.pair == "eth/btc" }.map { it.priceAlert }.toSet()
        runBlocking {
            SaveFavoriteToDatabaseUseCase().doWork(SaveFavoriteToDatabaseUseCase.Params(
                favourites, Favorite("eth/btc", "icon_binance", "Binance", 0.0, 0.0, 0.0)))
            for ((price, trend) in listOf(0.07 to "UP", 0.05 to "DOWN")) SaveAlertToDatabaseUseCase().doWork(
                SaveAlertToDatabaseUseCase.Params(alerts, Alert("Binance", "icon_binance", "eth/btc", 0.0, price, true, false, trend, 0L)))
        }

        // Selecting the bottom navigation item opens the favourites screen.
        activity.navView.selectedItemId = R.id.navigation_favorite_list
        val favourite = activity.shown(FavoriteFragment::class.java)
        waitFor("favourite row") { favourite.row("eth/btc") != null }
        favourite.row("eth/btc")!!.performClick()
        val main = activity.shown(CoinMainFragment::class.java)

        // The star shows the stored favourite; a tap removes it and the next stores it again.
        val menu = activity.mToolbar.menu
        // Looked up on each call and null-safe, so waits can poll before the menu item and its
        // checkbox exist.
        fun star() = menu.findItem(R.id.action_menu_favorite)?.actionView?.findViewById<CheckBox>(R.id.checkbox_view)
        waitFor("checked star") { star()?.isChecked == true }
        star()!!.performClick()
        waitFor("removed favourite") { starred() == 0 }
        star()!!.performClick()
        waitFor("stored favourite") { starred() == 1 }

        // The ALERT tab: the coin's UP and DOWN alerts at the stand-in's price; one deleted.
        main.tabLayout.getTabAt(1)!!.select()
        val tab = activity.shown(AlertCoinFragment::class.java)
        val mid = ExchangeStandIn.market("Binance", "ETH/BTC")!!.mid
        waitFor("priced alerts") { tab.priceTextView.text == mid.formatDoubleToString() }
        // The UP alert is listed in the buy list and the DOWN alert in the sell list.
        assertEquals(listOf(0.07), tab.alertBuyAdapter.getList().map { it.priceAlert })
        assertEquals(listOf(0.05), tab.alertSellAdapter.getList().map { it.priceAlert })
        val up = tab.mBinding.alertBuyAdapter
        // Needs settled updates and exactly one child, so getChildAt(0) is the UP row.
        waitFor("alert rows") { !up.hasPendingAdapterUpdates() && up.childCount == 1 }
        up.getChildAt(0).findViewById<TextView>(R.id.price_alert_buy).performClick()
        waitFor("close button") { !up.hasPendingAdapterUpdates() }
        // The close view is tapped only after the update from the price tap has settled.
        up.getChildAt(0).findViewById<View>(R.id.close_alert_buy).performClick()
        waitFor("deleted alert") { alertPrices() == setOf(0.05) }
        // The buy list is empty after the deletion, while the DOWN alert stays stored.
        assertEquals(0, tab.alertBuyAdapter.itemCount)

        shadowOf(activity).clickMenuItem(R.id.action_menu_add_alert)
        val add = activity.shown(AddNewAlertFragment::class.java)
        assertEquals("eth/btc", add.pair)
        // The add-alert screen starts from the coin's pair and the current mid, matched exactly
        // with a delta of 0.
        assertEquals(mid, add.price, 0.0)
    }
}
