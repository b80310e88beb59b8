package com.telnemex.tradingrobot.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.ui.favorite.FavoriteFragment
import com.telnemex.tradingrobot.ui.settings.startApp as startController
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController

/** How the user-job tests start the app and wait on its screens. */
object UserRun {
    private var app: ActivityController<MainActivity>? = null

    /** MainActivity started against the exchange stand-in, once its time frames are stored. */
    fun startApp(): MainActivity {
        val activity = startController().also { app = it }.get()
        waitFor("stored time frames") { runBlocking { activity.loadTime() }.isNotEmpty() }
        return activity
    }

    /** Closes the started activity, which stops its arbitrage scanner's requests. */
    fun closeApp() {
        app?.pause()?.stop()?.destroy()
        app = null
    }

    /** Waits until a fragment of the type shows its view in the activity, and returns it. */
    fun <T : Fragment> MainActivity.shown(type: Class<T>): T {
        waitFor(type.simpleName) { find(supportFragmentManager, type)?.isResumed == true }
        return find(supportFragmentManager, type)!!
    }

    /** The Favourites row of the pair, scrolled into view once the list is laid out; null till then. */
    fun FavoriteFragment.row(pair: String): View? {
        val rows = requireView().findViewById<RecyclerView>(R.id.favorite_adapter)
        val i = adapter.getList().indexOfFirst { it.pair == pair }
        if (i < 0 || rows.hasPendingAdapterUpdates()) return null
        rows.scrollToPosition(i)
        return rows.findViewHolderForAdapterPosition(i)?.itemView
    }
}
