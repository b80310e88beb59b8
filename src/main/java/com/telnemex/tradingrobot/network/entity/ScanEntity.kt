/*
 * Holds one trading pair's icon, exchange, price, volume, percent change and optional chart
 * entries, which default to null.
 */
package com.telnemex.tradingrobot.network.entity

import com.github.mikephil.charting.data.Entry

data class ScanEntity(
    var pair: String = "",
    var icon: String = "",
    var exchange: String = "",
    var price: Double = 0.0,
    var volume: Double = 0.0,
    var pricePercent: Double = 0.0,
    var ohlc: List<Entry>? = null,
)
