/*
 * Turns one untyped candle row into an OHLC by position. The time element must already be a Double
 * or the cast throws. Prices keep their string form, and volume is parsed into a Double.
 */
package com.telnemex.tradingrobot.network.mappers.bithumb

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    // Candle layout: [time, open, close, high, low, volume]
    fun map(from: List<Any>): OHLC {
        return OHLC(
            time = (from[0] as Double).toLong(),
            open = from[1].toString(),
            close = from[2].toString(),
            low = from[4].toString(),
            high = from[3].toString(),
            vol = from[5].toString().toDouble()
        )
    }
}
