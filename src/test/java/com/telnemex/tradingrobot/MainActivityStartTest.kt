package com.telnemex.tradingrobot

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.main.listMarket
import com.telnemex.tradingrobot.main.listTime
import com.telnemex.tradingrobot.network.retrofit.EXCHANGE_URL_PROPERTY
import com.telnemex.tradingrobot.ui.arbitrage.ArbitrageFragment
import com.telnemex.tradingrobot.ui.waitFor
import com.telnemex.tradingrobot.utils.WorkManagerHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun opensOnArbitrageWithFourTabsSeedsOnceAndEnqueuesOnce() {
        // The arbitrage scanner starts with the screen; its requests go to a closed local port.
        System.setProperty(EXCHANGE_URL_PROPERTY, "http://127.0.0.1:1")
        // Robolectric starts no manifest provider: this one initialises WorkManager, which the first
        // start enqueues its periodic alert check with.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // WorkManager's store outlives a test: count what this start adds.
        fun works() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(WorkManagerHelper::class.java.name).get().size
        val enqueued = works()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.navigation_arbitrage, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ArbitrageFragment)
        assertEquals("Crypto Arbitrage", activity.mToolbar.title)

        val menu = activity.navView.menu
        assertEquals(
            setOf(R.id.navigation_arbitrage, R.id.navigation_scanner, R.id.navigation_favorite_list, R.id.navigation_dto),
            (0 until menu.size()).map { menu.getItem(it).itemId }.toSet()
        )
        assertEquals(4, menu.size())
        assertEquals(R.id.navigation_arbitrage, activity.navView.selectedItemId)
        // Armed: the alert check repeats every two minutes.
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(listOf(120_000L), alarms.map { it.interval })

        // Seeded: every exchange, market and time frame of main/, once (the tables outlive a test).
        val pref = activity.getSharedPreferences("Scanner", Context.MODE_PRIVATE)
        waitFor("first start's seeding", 10) {
            runBlocking { activity.loadExchange() }.size >= listExchange.size && pref.getBoolean("work enter", false)
        }
        assertEquals(listExchange.map { it.name }.sorted(), runBlocking { activity.loadExchange() }.map { it.name }.sorted())
        assertEquals(listMarket.map { it.name }.sorted(), runBlocking { activity.loadMarket() }.map { it.name }.sorted())
        assertEquals(listTime.map { it.tag }.sorted(), runBlocking { activity.loadTime() }.map { it.tag }.sorted())
        assertEquals(enqueued + 1, works())
        // Closing clears the arbitrage view model, which stops its scanner.
        controller.pause().stop().destroy()

        // A second start adds only the exchange whose name is missing and enqueues nothing.
        DatabaseProviderExchange.provide(activity).openHelper.writableDatabase
            .execSQL("DELETE FROM ExchangeEntity WHERE name = ?", arrayOf("ZT"))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("ZT again", 10) { runBlocking { again.get().loadExchange() }.any { it.name == "ZT" } }
        Thread.sleep(500) // the rest of the second start's one IO job
        assertEquals(listExchange.map { it.name }.sorted(), runBlocking { again.get().loadExchange() }.map { it.name }.sorted())
        assertEquals(listMarket.size, runBlocking { again.get().loadMarket() }.size)
        assertEquals(listTime.size, runBlocking { again.get().loadTime() }.size)
        assertEquals(enqueued + 1, works())
        again.pause().stop().destroy()
    }
}
