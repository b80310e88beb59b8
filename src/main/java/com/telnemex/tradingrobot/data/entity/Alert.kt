/*
 * Mutable data holder for one alert, holding a pair's current price beside its alert price and
 * trend.
 */
package com.telnemex.tradingrobot.data.entity

data class Alert(
    var exchange: String,
    var icon: String,
    var pair: String,
    var priceNow: Double,
    var priceAlert: Double,
    var isActive: Boolean,
    var isSelected: Boolean,
    var trend: String,
    var timeAlert: Long,
    var id: Long = 0,
)
