/*
 * Builds the shared OHLC entity from one BKEX candle, passing ts through unscaled and turning the
 * price fields into strings.
 */
package com.telnemex.tradingrobot.network.mappers.bkex

import com.telnemex.tradingrobot.network.dto.responses.bkex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.Data) =
        OHLC(
            from.ts,
            from.open.toString(),
            from.high.toString(),
            from.low.toString(),
            from.close.toString(),
            from.volume.toString().toDouble()
        )
}
