/*
 * Maps one candle sub-list, indexed like a list, into OHLC. Index 0 must hold a Double time, which
 * is truncated to Long, so 1.7E12 becomes 1700000000000. Open, high, low, close and volume follow
 * in order.
 */
package com.telnemex.tradingrobot.network.mappers.mexo

import com.telnemex.tradingrobot.network.dto.responses.mexo.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        return OHLC(
            time = (from[0] as Double).toLong(),
            open = from[1].toString(),
            high = from[2].toString(),
            low = from[3].toString(),
            close = from[4].toString(),
            volume = from[5].toString().toDouble()
        )
    }
}
