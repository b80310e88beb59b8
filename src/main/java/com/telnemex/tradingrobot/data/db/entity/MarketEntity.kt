/*
 * Holds a named market with an active flag; id defaults to 0.
 */
package com.telnemex.tradingrobot.data.db.entity

data class MarketEntity(
    var id: Long = 0,

    val name: String,

    val isActive: Boolean
)
