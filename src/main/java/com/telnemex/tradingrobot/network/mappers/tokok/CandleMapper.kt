/*
 * Turns one positional candle row of strings into an OHLC: index 0 time, 1 to 4 open, high, low
 * and close, 5 volume.
 */
package com.telnemex.tradingrobot.network.mappers.tokok

import com.telnemex.tradingrobot.network.dto.responses.tokok.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList) = OHLC(
        time = (from[0] as String).toLong(),
        open = from[1] as String,
        high = from[2] as String,
        low = from[3] as String,
        close = from[4] as String,
        volume = (from[5] as String).toDouble(),
    )
}
