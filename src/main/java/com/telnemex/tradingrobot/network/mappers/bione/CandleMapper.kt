/*
 * Copies a named candle item into an OHLC, using idx unchanged as the timestamp and passing the
 * price fields straight through.
 */
package com.telnemex.tradingrobot.network.mappers.bione

import com.telnemex.tradingrobot.network.dto.responses.bione.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: CandleResponse.CandleResponseItem): OHLC {
        return OHLC(
            timestamp = from.idx,
            open = from.open,
            max = from.high,
            min = from.low,
            close = from.close,
            volume = from.vol.toDouble()
        )
    }
}
