/*
 * Toggles the toolbar's up arrow, which, once shown, leaves the current fragment when tapped.
 */
package com.telnemex.tradingrobot.`object`

import androidx.appcompat.widget.Toolbar
import com.telnemex.tradingrobot.MainActivity

class ButtonBack(private val mainActivity: MainActivity,private val toolbar: Toolbar) {
    fun disableDrawer() {
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Replaces any earlier navigation listener; each tap pops one back-stack entry.
        toolbar.setNavigationOnClickListener {
            mainActivity.supportFragmentManager.popBackStack()
        }
    }
    fun enableDrawer() {
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
