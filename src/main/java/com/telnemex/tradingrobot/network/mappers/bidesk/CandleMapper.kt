/*
 * Converts one positional bidesk candle list into OHLC, reading each field by its index.
 */
package com.telnemex.tradingrobot.network.mappers.bidesk

import com.telnemex.tradingrobot.network.dto.responses.bidesk.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        // Index 0 must hold a Double, which is truncated to Long for time; indices 1 to 4 are
        // stringified prices, and index 5 is parsed as volume.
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
