package com.telnemex.tradingrobot.ui.addnewalert

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.alerts.AlertsFragment
import com.telnemex.tradingrobot.ui.coincard.AlertCoinFragment
import com.telnemex.tradingrobot.ui.coincard.CoinMainFragment
import com.telnemex.tradingrobot.ui.settings.SettingsFragment
import com.telnemex.tradingrobot.ui.UserRun.shown
import com.telnemex.tradingrobot.ui.UserRun.closeApp
import com.telnemex.tradingrobot.ui.UserRun.startApp
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.formatDoubleToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddNewAlertFragmentTest {

    /**
     * Runs even when an assertion fails, so the next test starts with no scanner running.
     */
    @After
    fun close() = closeApp()

    /** Opens add alert from the coin card's menu once its candles are in. */
    private fun MainActivity.addAlert(): AddNewAlertFragment {
        shown(CoinMainFragment::class.java)
        // The add alert item can be missing until the card has filled its menu; clicking before
        // that would find nothing.
        waitFor("card menu") { mToolbar.menu.findItem(R.id.action_menu_add_alert) != null }
        shadowOf(this).clickMenuItem(R.id.action_menu_add_alert)
        return shown(AddNewAlertFragment::class.java)
    }

    @Test
    fun savedAlertIsUpOrDownByPriceAndShowsOnCardAndInSettings() {
        val activity = startApp()
        val dao = DatabaseProviderAlert.provide(activity).dao
        fun stored() = runBlocking(Dispatchers.IO) { LoadAlertFromDatabaseUseCase().doWork(LoadAlertFromDatabaseUseCase.Params(dao)) }
            .filter { it.exchange == "Binance" && it.pair == "ltc/usdt" }.associate { it.priceAlert to it.trend }
        val mid = ExchangeStandIn.market("Binance", "LTC/USDT")!!.mid
        // The values are formatted as the screen formats them. With mid = 100 they are 101 and 99.
        val up = (mid * 101 / 100).formatDoubleToString()
        val down = (mid * 99 / 100).formatDoubleToString()

        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.coinMainFragment,
            bundleOf("pair" to "ltc/usdt", "exchange" to "Binance", "exchange_ICON" to "icon_binance"))
        var add = activity.addAlert()
        // The price field starts at the current price.
        assertEquals(mid.formatDoubleToString(), add.priceAlertEditText.text.toString())
        // A price equal to the current one stores nothing.
        add.addAlertButton.performClick()
        add.plusPercentButton.performClick()
        assertEquals(up, add.priceAlertEditText.text.toString())
        // The assertion after two presses needs each press to move the price by 1% of the current
        // price, not of the field: 100 → 101 → 100 → 99.
        add.minusPercentButton.performClick()
        add.minusPercentButton.performClick()
        assertEquals(down, add.priceAlertEditText.text.toString())
        add.addAlertButton.performClick()
        // The DOWN trend shows that a price below the current one is stored as a falling alert.
        waitFor("DOWN alert") { stored()[down.toDouble()] == "DOWN" }
        // No row at the current price confirms that the first press of add stored nothing.
        assertFalse(mid in stored())

        // Saving goes back to the coin card; a price above the current one is an UP alert.
        add = activity.addAlert()
        add.plusPercentButton.performClick()
        add.addAlertButton.performClick()
        waitFor("UP alert") { stored()[up.toDouble()] == "UP" }

        // Tab 1 of the card is the alerts tab that the next line waits for.
        activity.shown(CoinMainFragment::class.java).tabLayout.getTabAt(1)!!.select()
        val tab = activity.shown(AlertCoinFragment::class.java)
        // The UP alert is listed with the buy alerts and the DOWN alert with the sell alerts.
        waitFor("alert lists") {
            tab.alertBuyAdapter.getList().any { it.priceAlert == up.toDouble() } &&
                tab.alertSellAdapter.getList().any { it.priceAlert == down.toDouble() }
        }

        activity.navView.selectedItemId = R.id.navigation_dto
        activity.shown(SettingsFragment::class.java).requireView().findViewById<View>(R.id.form_alerts_view).performClick()
        val settings = activity.shown(AlertsFragment::class.java)
        waitFor("alerts in settings") {
            // containsAll lets other stored alerts for the pair sit in the list too.
            settings.adapter.getList().filter { it.pair == "ltc/usdt" }.map { it.priceAlert }.containsAll(listOf(up.toDouble(), down.toDouble()))
        }
    }
}
