/*
 * Turns one untyped candle row into the shared OHLC entity, keeping the four prices as text and
 * reading volume as a Double.
 */
package com.telnemex.tradingrobot.network.mappers.hbtc

import com.telnemex.tradingrobot.network.dto.responses.hbtc.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    // Row layout: [time, open, high, low, close, volume]
    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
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
