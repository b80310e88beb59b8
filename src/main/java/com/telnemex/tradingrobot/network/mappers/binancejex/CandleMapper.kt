/*
 * Builds an OHLC from one candle sublist read by position, keeping the four price elements as
 * their toString text.
 */
package com.telnemex.tradingrobot.network.mappers.binancejex

import com.telnemex.tradingrobot.network.dto.responses.binancejex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        // Element 0 must be a Double and is truncated to a Long with no scaling, unlike the biki
        // mapper's times 1000. Volume is parsed from its text, so a non-numeric value throws.
        return OHLC(
            timestamp = (from[0] as Double).toLong(),
            open = from[1].toString(),
            max = from[2].toString(),
            min = from[3].toString(),
            close = from[4].toString(),
            volume = from[5].toString().toDouble()
        )
    }
}
