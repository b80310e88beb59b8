package com.telnemex.tradingrobot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.squareup.picasso.PicassoProvider
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of starting the app here (README, "Start the app"): starts the exchange stand-in and
 * points the exchange setting at it, launches MainActivity, runs it for -Dseconds (60 by default) and
 * prints what the screen shows. `mvn test` leaves it out (surefire excludes in pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun run() {
        println("exchange stand-in at ${ExchangeStandIn.start()}")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The property is parsed as a whole number of seconds, so the default gives now + 60 ×
        // 1000 ms; a value that is not a number throws here.
        val end = System.currentTimeMillis() + (System.getProperty("seconds") ?: "60").toLong() * 1000
        // Each pass sleeps 20 ms and then moves the looper clock 50 ms, so the app's timers run
        // ahead of the wall clock.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val menu = activity.navView.menu
        // The primary navigation fragment of the nav host's child manager is the current
        // destination; when its view is null, rows prints 0.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment?.view
        println("toolbar: ${activity.mToolbar.title}")
        println("bottom nav: " + (0 until menu.size()).joinToString(" | ") {
            menu.getItem(it).title.toString() + if (menu.getItem(it).isChecked) " (selected)" else ""
        })
        // isShown also needs every ancestor visible, so a hidden list that comes earlier in the
        // tree is skipped.
        val list = screen?.let { lists(it) }?.firstOrNull { it.isShown }
        val adapter = list?.adapter
        println("rows: ${adapter?.itemCount ?: 0}")
        for (i in 0 until (adapter?.itemCount ?: 0)) {
            @Suppress("UNCHECKED_CAST")
            val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Binding into a fresh holder prints every position, including rows the laid-out list
            // has scrolled off screen; the cast is needed because the holder type is unknown.
            val holder = a.createViewHolder(list, a.getItemViewType(i))
            a.bindViewHolder(holder, i)
            println(texts(holder.itemView).joinToString(" | "))
        }
        controller.pause().stop().destroy()
    }

    /**
     * A RecyclerView matches before ViewGroup, so lists nested inside another list are not
     * searched.
     */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Buttons and other TextView subclasses count too, and blank texts are dropped so that empty
     * labels add no separators.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
