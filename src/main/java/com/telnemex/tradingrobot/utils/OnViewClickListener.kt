/*
 * Callback that passes a clicked position along with an extra integer id.
 */
package com.telnemex.tradingrobot.utils

interface OnViewClickListener {
    fun onItemClick(position: Int, id: Int)
}
