package com.telnemex.tradingrobot.network.entity

/**
 * Prices stay strings, so parsing and rounding are left to the caller.
 */
data class OHLC(
    val time: Long = 0,
    val openPrice: String = "",
    val highPrice: String = "",
    val lowPrice: String = "",
    val closePrice: String = "",
    val volume: Double = 0.0
)
