/*
 * Maps a loosely typed candle row to an OHLC; the Double time is truncated, then multiplied by
 * 1000: 12.7 gives 12000.
 */
package com.telnemex.tradingrobot.network.mappers.wbf

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<Any>) = OHLC(
        time = ((from[0]) as Double).toLong() * 1000,
        open = from[1].toString(),
        high = from[2].toString(),
        low = from[3].toString(),
        close = from[4].toString(),
        volume = from[5].toString().toDouble(),
    )
}
