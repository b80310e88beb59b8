/*
 * Copies one candle record's named fields into an OHLC. Time passes through unchanged, the prices
 * become their string form, and the volume is turned into a string and parsed back into a Double.
 */
package com.telnemex.tradingrobot.network.mappers.bitforex

import com.telnemex.tradingrobot.network.dto.responses.bitforex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.Data): OHLC {
        return OHLC(
            time = from.time,
            open = from.open.toString(),
            close = from.close.toString(),
            low = from.low.toString(),
            high = from.high.toString(),
            vol = from.vol.toString().toDouble()
        )
    }
}
