/*
 * Callback that reports a toggle's new checked state along with its item position.
 */
package com.telnemex.tradingrobot.utils

interface CheckedChangeListener {
    fun onCheckedChangeListener(position: Int, isChecked: Boolean)
}
