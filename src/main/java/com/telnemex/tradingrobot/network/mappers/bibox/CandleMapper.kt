/*
 * Converts one bibox candle result into OHLC, copying time and prices as received and parsing vol
 * to Double, with no time scaling.
 */
package com.telnemex.tradingrobot.network.mappers.bibox

import com.telnemex.tradingrobot.network.dto.responses.bibox.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: CandleResponse.Result): OHLC {
        return OHLC(
            time = from.time,
            open = from.open,
            high = from.high,
            low = from.low,
            close = from.close,
            volume = from.vol.toDouble()
        )
    }
}
