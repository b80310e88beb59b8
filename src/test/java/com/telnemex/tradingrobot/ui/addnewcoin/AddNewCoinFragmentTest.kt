/*
 * Goes from Favourites to add coin, picks Kraken through the autocomplete field, searches ltc/usdt
 * and checks the coin area, chart, price, name and percent. The checkbox then stores the favourite
 * and removes it again, read through the dao directly. Last, a pair the exchange does not list
 * shows the message and stores nothing.
 */
package com.telnemex.tradingrobot.ui.addnewcoin

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import cn.allenex.klinelib.chart.KLineView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.ui.favorite.FavoriteFragment
import com.telnemex.tradingrobot.ui.UserRun.shown
import com.telnemex.tradingrobot.ui.UserRun.closeApp
import com.telnemex.tradingrobot.ui.UserRun.startApp
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.formatDoubleToString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddNewCoinFragmentTest {

    @After
    fun close() = closeApp()

    @Test
    fun searchShowsCoinAndBoxStoresFavourite() {
        val activity = startApp()
        val dao = DatabaseProviderFavorite.provide(activity).dao
        // Counting rather than checking presence means a duplicate row gives 2 and fails the == 1
        // waits.
        fun stored(pair: String) = runBlocking { dao.getDataAll() }.count { it.exchange == "Kraken" && it.pair == pair }

        activity.navView.selectedItemId = R.id.navigation_favorite_list
        activity.shown(FavoriteFragment::class.java)
        shadowOf(activity).clickMenuItem(R.id.action_menu_add_coin)
        val view = activity.shown(AddNewCoinFragment::class.java).requireView()
        // No coin yet: its area, with the box, stays hidden until a search loads one.
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_new_coin).visibility)

        // Typing the start of a name offers the exchange in the dropdown; picking it fills the field.
        val exchange = view.findViewById<AutoCompleteTextView>(R.id.text_autocomplete)
        exchange.setText("Krak")
        // "Krak" filters the dropdown down to a single exchange.
        waitFor("dropdown") { exchange.adapter.count == 1 }
        assertEquals("Kraken", exchange.adapter.getItem(0))
        // With filter false the text is set without filtering the dropdown again.
        exchange.setText(exchange.adapter.getItem(0).toString(), false)

        val pair = view.findViewById<TextView>(R.id.editText_pair)
        val search = view.findViewById<View>(R.id.button_search)
        val coin = view.findViewById<View>(R.id.layout_new_coin)
        val error = view.findViewById<TextView>(R.id.error_text)
        pair.text = "ltc/usdt"
        search.performClick()
        val chart = view.findViewById<KLineView>(R.id.chart_line_new)
        // At least two candles are needed, because the price check reads the next-to-last one.
        waitFor("coin") { coin.visibility == View.VISIBLE && chart.data.size > 1 }
        // The price shown is the close of the next-to-last daily candle.
        assertEquals(chart.data[chart.data.size - 2].close!!.formatDoubleToString(),
            view.findViewById<TextView>(R.id.price_new).text.toString())
        // The pair is typed in lower case and shown in upper case.
        assertEquals("LTC/USDT", view.findViewById<TextView>(R.id.pair_name_new).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.percent_price_new).text.endsWith("%"))

        val box = view.findViewById<CheckBox>(R.id.check_box_add)
        // Reading the favourites after the coin loads gives no message, even with none stored.
        Thread.sleep(500)
        // Runs any main-thread work queued during the sleep, so a late error message would be
        // visible before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, error.visibility)
        // The box starts unchecked because no ltc/usdt row is stored for Kraken.
        assertEquals(false, box.isChecked)
        box.performClick()
        waitFor("stored favourite") { stored("ltc/usdt") == 1 }
        // A second click unchecks the box and deletes the row.
        box.performClick()
        waitFor("removed favourite") { stored("ltc/usdt") == 0 }

        // A pair the exchange does not list: the message, no coin and nothing stored.
        pair.text = "abc/xyz"
        search.performClick()
        // The error appears only after the lookup returns, so the test waits for it.
        waitFor("message") { error.visibility == View.VISIBLE }
        assertEquals("Coin not found", error.text.toString())
        assertEquals(View.GONE, coin.visibility)
        // The failed search leaves no abc/xyz row behind.
        assertEquals(0, stored("abc/xyz"))
    }
}
