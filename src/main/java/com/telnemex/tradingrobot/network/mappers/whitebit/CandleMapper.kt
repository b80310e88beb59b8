/*
 * Maps a candle row whose indexes 1 to 4 hold open, close, high and low; the truncated time is
 * multiplied by 1000.
 */
package com.telnemex.tradingrobot.network.mappers.whitebit

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: List<Any>) = OHLC(
        time = ((from[0]) as Double).toLong() * 1000,
        open = from[1].toString(),
        high = from[3].toString(),
        low = from[4].toString(),
        close = from[2].toString(),
        volume = from[5].toString().toDouble(),
    )
}
