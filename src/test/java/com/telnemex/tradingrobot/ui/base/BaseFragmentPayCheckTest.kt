/*
 * Checks that the pay flag in the Scanner preferences follows the age of a purchase in the store.
 * A TestStore is put in APP.bp before the app starts, and a bare BaseFragment is added so its
 * resume runs the check. Each case clears the store, records at most one purchase at the given
 * age, pauses and resumes, and then reads pay.
 */
package com.telnemex.tradingrobot.ui.base

import android.content.Context
import com.telnemex.tradingrobot.ui.premium.TestStore
import com.telnemex.tradingrobot.ui.settings.startApp
import com.telnemex.tradingrobot.utils.APP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseFragmentPayCheckTest {

    @Test
    fun payHoldsWhileAPurchaseIsInItsTerm() {
        val store = TestStore(RuntimeEnvironment.getApplication()).also { APP.bp = it }
        val controller = startApp()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(BaseFragment(), "pay check").commitNow()
        val pref = activity.getSharedPreferences("Scanner", Context.MODE_PRIVATE)
        // The month subscription runs a month, the year one and product_1 a year; with none, unpaid.
        val bought = listOf("scan_month" to 20, "scan_month" to 40, "scan_year" to 40, "scan_year" to 400,
            "product_1" to 40, "product_1" to 400, null to 0)
        val paid = bought.map { (product, daysAgo) ->
            store.bought.clear()
            // 86,400,000 ms per day; 400 days is 34,560,000,000 ms, which needs the Long literal
            // to avoid Int overflow.
            product?.let { store.bought[it] = System.currentTimeMillis() - daysAgo * 86_400_000L }
            // Each resume checks the store again.
            controller.pause().resume()
            pref.getBoolean("pay", false)
        }
        // Month at 20 days is paid and at 40 days is not. Year and product_1 are paid at 40 days
        // and not at 400. No purchase means unpaid.
        assertEquals(listOf(true, false, true, false, true, false, false), paid)
        controller.pause().stop().destroy()
    }
}
