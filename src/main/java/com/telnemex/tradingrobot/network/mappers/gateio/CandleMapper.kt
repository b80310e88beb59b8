/*
 * Converts one candle sub-list into an OHLC: index 0 is parsed and multiplied by 1000 for the
 * timestamp, then 1 volume, 2 close, 3 high, 4 low, 5 open.
 */
package com.telnemex.tradingrobot.network.mappers.gateio

import com.telnemex.tradingrobot.network.dto.responses.gateio.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList) = OHLC(
        timestamp = from[0].toLong() * 1000,
        open = from[5],
        high = from[3],
        low = from[4],
        close = from[2],
        volume = from[1].toDouble()
    )
}
