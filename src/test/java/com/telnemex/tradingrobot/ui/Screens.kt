package com.telnemex.tradingrobot.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telnemex.tradingrobot.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, 50 ms of clock at a time, until the condition holds (at most the given seconds). */
fun waitFor(what: String, seconds: Long = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no $what" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** The first fragment of the type in this manager or, depth first, in its fragments' own. */
fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
    fm.fragments.filterIsInstance(type).firstOrNull { it.view != null }
        ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, type) }

/**
 * Taps the toolbar's search as a user does: the menu item's button, or the search icon of the
 * search view where the toolbar shows that view itself; types the text and returns the view.
 */
fun MainActivity.typeInSearch(item: Int, text: String): SearchView {
    val search = mToolbar.menu.findItem(item).actionView as SearchView
    if (search.isShown) search.findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
    else mToolbar.findViewById<View>(item).performClick()
    search.setQuery(text, false)
    return search
}
