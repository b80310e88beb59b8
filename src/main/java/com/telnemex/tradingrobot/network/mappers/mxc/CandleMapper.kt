/*
 * Converts one raw candle list into OHLC. Element 0 must be a Double of seconds: it is truncated,
 * then scaled to milliseconds. Fields are read as open, close, high, low, volume.
 */
package com.telnemex.tradingrobot.network.mappers.mxc

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<Any>): OHLC {
        return OHLC(
            time = (from[0] as Double).toLong() * 1000L,
            open = from[1].toString(),
            high = from[3].toString(),
            low = from[4].toString(),
            close = from[2].toString(),
            volume = from[5].toString().toDouble()
        )
    }
}
