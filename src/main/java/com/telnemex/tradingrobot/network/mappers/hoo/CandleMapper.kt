/*
 * Maps one candle entry with named fields to OHLC, scaling its time and parsing volume into a
 * Double.
 */
package com.telnemex.tradingrobot.network.mappers.hoo

import com.telnemex.tradingrobot.network.dto.responses.hoo.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.Data): OHLC {
        // Time is multiplied by 1000, so 1600000000 becomes 1600000000000.
        return OHLC(
            time = from.time * 1000,
            open = from.open,
            high = from.high,
            low = from.low,
            close = from.close,
            volume = from.volume.toDouble()
        )
    }
}
