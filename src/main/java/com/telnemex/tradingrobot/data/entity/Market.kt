/*
 * Holds a market name with an active flag; id defaults to 0.
 */
package com.telnemex.tradingrobot.data.entity

data class Market(
    var name: String,
    var isActive: Boolean,
    var id: Long = 0,
)
