/*
 * Converts one untyped candle array into an OHLC by fixed index: 0 timestamp, 1 volume, 2 close, 3
 * high, 4 low, 5 open.
 */
package com.telnemex.tradingrobot.network.mappers.digifinex

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    /**
     * Element 0 must be a Double; it is truncated to a Long and multiplied by 1000.
     */
    fun map(from: List<Any>): OHLC {
        return OHLC(
            timestamp = (from[0] as Double).toLong() * 1000,
            open = from[5].toString(),
            high = from[3].toString(),
            low = from[4].toString(),
            close = from[2].toString(),
            volume = from[1].toString().toDouble()
        )
    }
}
