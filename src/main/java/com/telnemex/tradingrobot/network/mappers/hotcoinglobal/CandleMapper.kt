/*
 * Reads a raw candle row of mixed cells into OHLC, keeping prices as text and parsing volume into
 * a Double.
 */
package com.telnemex.tradingrobot.network.mappers.hotcoinglobal

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    // Row layout: [time, open, high, low, close, volume]
    fun map(from: List<Any>): OHLC {
        // The time cell must already be a Double or the cast throws; volume goes through toString
        // before being parsed.
        return OHLC(
            time = (from[0] as Double).toLong(),
            open = from[1].toString(),
            high = from[2].toString(),
            low = from[3].toString(),
            close = from[4].toString(),
            volume = from[5].toString().toDouble()
        )
    }
}
