/*
 * Holds one price alert that pairs the current and target prices for an exchange pair; timeAlert
 * defaults to null.
 */
package com.telnemex.tradingrobot.data.db.entity

data class AlertEntity(
    var id: Long = 0,

    var exchange: String,

    var icon: String,

    var pair: String,

    var priceNow: Double,

    var priceAlert: Double,

    var isActive: Boolean,

    var isSelected: Boolean,

    var timeAlert: Long? = null,

    var trend: String
)
