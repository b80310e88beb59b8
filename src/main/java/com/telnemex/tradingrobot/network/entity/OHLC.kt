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
) {
    /**
     * The exchange mappers name the fields in their own words (open/high/low/close, timestamp,
     * max/min, vol).
     */
    constructor(
        time: Long = 0, timestamp: Long = time, open: String = "", high: String = "", max: String = high,
        low: String = "", min: String = low, close: String = "", volume: Double = 0.0, vol: Double = volume
    ) : this(timestamp, open, max, min, close, vol)
}
