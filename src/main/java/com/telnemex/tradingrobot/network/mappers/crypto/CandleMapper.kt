/*
 * Maps one candle data record into an OHLC, copying the time and volume as they are and turning
 * each price into a string with toString.
 */
package com.telnemex.tradingrobot.network.mappers.crypto

import com.telnemex.tradingrobot.network.dto.responses.crypto.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

internal object CandleMapper {
    /**
     * t is copied with none of the multiplying by 1000 that the coineal and coinsbit mappers
     * apply.
     */
    fun map(from: CandleResponse.Result.Data): OHLC =
        OHLC(
            time = from.t,
            openPrice = from.o.toString(),
            highPrice = from.h.toString(),
            lowPrice = from.l.toString(),
            closePrice = from.c.toString(),
            volume = from.v
        )
}
