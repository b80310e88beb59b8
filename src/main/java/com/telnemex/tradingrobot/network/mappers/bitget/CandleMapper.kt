/*
 * Turns one positional candle row into an OHLC, reading the order time, open, high, low, close,
 * volume, which differs from the bitfinex order. The time text must parse as a whole Long.
 */
package com.telnemex.tradingrobot.network.mappers.bitget

import com.telnemex.tradingrobot.network.dto.responses.bitget.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList) =
        OHLC(
            time = from[0].toString().toLong(),
            open = from[1].toString(),
            high = from[2].toString(),
            low = from[3].toString(),
            close = from[4].toString(),
            vol = from[5].toString().toDouble()
        )
}
