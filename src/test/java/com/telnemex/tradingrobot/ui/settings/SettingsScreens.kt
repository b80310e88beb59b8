package com.telnemex.tradingrobot.ui.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.squareup.picasso.PicassoProvider
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import com.telnemex.tradingrobot.ui.find
import com.telnemex.tradingrobot.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

fun <T : Fragment> MainActivity.screen(type: Class<T>): T? = find(supportFragmentManager, type)

/**
 * Starts the app against the exchange stand-in and waits until its first start has stored the
 * exchanges; created runs once the activity is created, before its first screen starts.
 */
fun startApp(created: (MainActivity) -> Unit = {}): ActivityController<MainActivity> {
    ExchangeStandIn.start()
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val controller = Robolectric.buildActivity(MainActivity::class.java).create()
    created(controller.get())
    controller.start().postCreate(null).resume().visible()
    waitFor("stored exchanges") { runBlocking { controller.get().loadExchange() }.isNotEmpty() }
    return controller
}

/** Opens Settings from the bottom bar and taps one of its rows; returns the screen that opens. */
fun <T : Fragment> MainActivity.openFromSettings(row: (SettingsFragment) -> View, type: Class<T>): T {
    navView.selectedItemId = R.id.navigation_dto
    waitFor("settings") { screen(SettingsFragment::class.java)?.view != null }
    row(screen(SettingsFragment::class.java)!!).performClick()
    waitFor(type.simpleName) { screen(type)?.isResumed == true }
    return screen(type)!!
}
