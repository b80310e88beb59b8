/*
 * Maps one string candle sublist to OHLC. Element 0 is a date such as 2020-01-01T00:00:00.000Z,
 * turned into milliseconds; prices stay strings, in open, high, low, close order.
 */
package com.telnemex.tradingrobot.network.mappers.okex

import com.telnemex.tradingrobot.network.dto.responses.okex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMilliseconds
import java.text.ParseException

object CandleMapper {
    /**
     * Declares ParseException for Java callers, since a date that does not match the pattern makes
     * map throw.
     */
    @Throws(ParseException::class)
    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        return OHLC(
            time = from[0].converterDateToMilliseconds("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            open = from[1],
            high = from[2],
            low = from[3],
            close = from[4],
            volume = from[5].toDouble()
        )
    }
}
