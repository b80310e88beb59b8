/*
 * Converts one untyped candle array into an OHLC by index order timestamp, open, high, low, close,
 * volume.
 */
package com.telnemex.tradingrobot.network.mappers.exx

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    /**
     * Element 0 must be a Double; unlike the other candle mappers shown, it is truncated but not
     * multiplied.
     */
    fun map(from: List<Any>): OHLC {
        return OHLC(
            timestamp = (from[0] as Double).toLong(),
            open = from[1].toString(),
            high = from[2].toString(),
            low = from[3].toString(),
            close = from[4].toString(),
            volume = from[5].toString().toDouble()
        )
    }
}
