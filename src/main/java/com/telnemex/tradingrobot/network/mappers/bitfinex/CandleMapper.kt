/*
 * Turns one positional candle row into an OHLC using the layout below. The time element must
 * already be a Double or the cast throws, and it is truncated to a Long. Prices keep their string
 * form, and volume is parsed back into a Double.
 */
package com.telnemex.tradingrobot.network.mappers.bitfinex

import com.telnemex.tradingrobot.network.dto.responses.bitfinex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    // Candle layout: [time, open, close, high, low, volume]
    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        return OHLC(
            time = (from[0] as Double).toLong(),
            open = from[1].toString(),
            close = from[2].toString(),
            low = from[4].toString(),
            high = from[3].toString(),
            vol = from[5].toString().toDouble()
        )
    }
}
