/*
 * Converts one ascendex candle, read from its nested data object, into OHLC, keeping ts as time
 * unchanged and parsing volume to Double.
 */
package com.telnemex.tradingrobot.network.mappers.ascendex

import com.telnemex.tradingrobot.network.dto.responses.ascendex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: CandleResponse.Data): OHLC {
        return OHLC(
            time = from.data.ts,
            open = from.data.o,
            high = from.data.h,
            low = from.data.l,
            close = from.data.c,
            volume = from.data.v.toDouble()
        )
    }
}
