/*
 * Callback that reports which list position was clicked.
 */
package com.telnemex.tradingrobot.utils

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
