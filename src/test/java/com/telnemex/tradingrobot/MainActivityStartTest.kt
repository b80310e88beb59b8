package com.telnemex.tradingrobot

import android.os.Looper
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.telnemex.tradingrobot.network.retrofit.EXCHANGE_URL_PROPERTY
import com.telnemex.tradingrobot.ui.arbitrage.ArbitrageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun opensOnArbitrageWithFourTabs() {
        // The arbitrage scanner starts with the screen; its requests go to a closed local port.
        System.setProperty(EXCHANGE_URL_PROPERTY, "http://127.0.0.1:1")
        // Robolectric starts no manifest provider: this one initialises WorkManager, which the first
        // start enqueues its periodic alert check with.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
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
        // Closing clears the arbitrage view model, which stops its scanner.
        controller.pause().stop().destroy()
    }
}
