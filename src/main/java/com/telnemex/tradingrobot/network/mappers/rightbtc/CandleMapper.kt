/*
 * Builds OHLC from a candle item by converting m to Long and multiplying it by 1000 to get
 * milliseconds. Prices become strings, and v is parsed through its string form into a Double.
 */
package com.telnemex.tradingrobot.network.mappers.rightbtc

import com.telnemex.tradingrobot.network.dto.responses.rightbtc.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseItem): OHLC {
        return OHLC(
            time = from.m.toLong() * 1000L,
            open = from.o.toString(),
            high = from.h.toString(),
            low = from.l.toString(),
            close = from.c.toString(),
            volume = from.v.toString().toDouble()
        )
    }
}
