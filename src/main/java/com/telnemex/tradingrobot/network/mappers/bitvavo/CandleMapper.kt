/*
 * Builds the shared OHLC entity from one Bitvavo candle array, reading values by position rather
 * than by field name.
 */
package com.telnemex.tradingrobot.network.mappers.bitvavo

import com.telnemex.tradingrobot.network.dto.responses.bitvavo.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList) =
        OHLC(
            (from[0] as Double).toLong(),
            from[1].toString(),
            from[2].toString(),
            from[3].toString(),
            from[4].toString(),
            from[5].toString().toDouble()
        )
}
