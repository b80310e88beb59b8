/*
 * Drives the alerts screen from seeded rows to deletion. It saves three alerts keyed by their
 * target price and opens the screen from settings. It then checks that the list matches the stored
 * alerts and that each seeded row gets its pair's current price. It also checks the elapsed-time
 * text, that a row's switch reaches the database, and that delete mode removes only the selected
 * rows from both the table and the adapter. The stored and mine helpers read the table on the IO
 * dispatcher and cut any list down to the seeded prices, so other stored alerts don't disturb the
 * checks.
 */
package com.telnemex.tradingrobot.ui.alerts

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.settings.openFromSettings
import com.telnemex.tradingrobot.ui.settings.startApp
import com.telnemex.tradingrobot.ui.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AlertsFragmentTest {
    /**
     * A getter, so each use asks the provider again instead of keeping one dao from construction.
     */
    private val dao get() = DatabaseProviderAlert.provide(RuntimeEnvironment.getApplication()).dao
    /**
     * The target prices act as keys for the seeded alerts, so each must be unique. With
     * associateBy in mine, a repeated price would keep only the last alert.
     */
    private val pairs = mapOf(701.0 to "btc/usdt", 702.0 to "eth/usdt", 703.0 to "eth/btc")

    /**
     * Blocks the test thread until the use case returns the table's rows, so waits can poll the
     * database.
     */
    private fun stored() = runBlocking(Dispatchers.IO) {
        LoadAlertFromDatabaseUseCase().doWork(LoadAlertFromDatabaseUseCase.Params(dao))
    }

    /**
     * Alerts whose target price is not one of the three seeded keys are dropped.
     */
    private fun mine(list: List<Alert>) = list.filter { it.priceAlert in pairs }.associateBy { it.priceAlert }

    @Test
    fun listsAllAlertsStoresTheSwitchAndDeletesTheSelected() {
        // Started before any alert is saved or priced.
        ExchangeStandIn.start()
        // 702 was reached 2 h 5 m ago, on a phone set to a zone half an hour off UTC.
        val zone = TimeZone.getDefault()
        // Both the save and the rendering run under this zone. The 2 h 05 m check below therefore
        // shows that the elapsed text is unchanged by an offset of half an hour.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // 125 × 60,000 ms = 7,500,000 ms before now, which the row must render as 2 h 05 m.
        val reached = System.currentTimeMillis() - 125 * 60_000
        // Only the 702 alert gets the reached time; the other two pass 0L.
        runBlocking(Dispatchers.IO) { pairs.forEach { (price, pair) ->
            SaveAlertToDatabaseUseCase().doWork(SaveAlertToDatabaseUseCase.Params(dao,
                Alert("Binance", "binance", pair, 0.0, price, true, false, "UP", if (price == 702.0) reached else 0L)))
        } }
        val controller = startApp()
        val screen = controller.get().openFromSettings({ it.mBinding.formAlertsView }, AlertsFragment::class.java)
        // First every stored alert, then those the stand-in prices, at their pair's current price.
        waitFor("alerts") { screen.adapter.itemCount > 0 }
        // Same ids in the same order, so the screen shows the stored alerts unsorted and
        // unfiltered.
        assertEquals(stored().map { it.id }, screen.adapter.getList().map { it.id })
        val mids = pairs.mapValues { ExchangeStandIn.market("Binance", it.value)!!.mid }
        waitFor("prices") { mine(screen.adapter.getList()).mapValues { it.value.priceNow } == mids }
        assertEquals(View.VISIBLE, screen.mBinding.formLayoutAlerts.visibility)

        val rows = screen.mBinding.exchangeAlertsAdapter
        // A RecyclerView binds holders only near the visible area, and
        // findViewHolderForAdapterPosition returns null for other positions. So the helper scrolls
        // first and then waits for a bound holder.
        fun row(price: Double): AlertsRecycleAdapter.ViewHolder {
            val at = screen.adapter.getList().indexOfFirst { it.priceAlert == price }
            rows.scrollToPosition(at)
            waitFor("row") { rows.findViewHolderForAdapterPosition(at) != null }
            return rows.findViewHolderForAdapterPosition(at) as AlertsRecycleAdapter.ViewHolder
        }
        assertEquals("2 h 05 m", row(702.0).timeAlert.text.toString())
        // Restored once the time text is checked, so the later steps run in the original zone.
        TimeZone.setDefault(zone)
        row(701.0).isActive.performClick()
        waitFor("stored switch") { mine(stored())[701.0]?.isActive == false }

        // Delete mode: the menu's box, two rows, the delete button and the dialog's confirm.
        screen.checkBox.performClick()
        assertEquals(View.VISIBLE, screen.buttonDelete.visibility)
        // Rows 701 and 703 are selected; 702 is the one that must survive the deletion.
        row(701.0).itemView.performClick()
        row(703.0).itemView.performClick()
        screen.buttonDelete.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("deletion") { mine(stored()).keys == setOf(702.0) }
        assertEquals(setOf(702.0), mine(screen.adapter.getList()).keys)
        assertEquals(View.GONE, screen.buttonDelete.visibility)
        controller.pause().stop().destroy()
    }
}
