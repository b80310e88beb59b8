/*
 * Converts one bigone candle into OHLC, turning its text timestamp into milliseconds and parsing
 * volume to Double.
 */
package com.telnemex.tradingrobot.network.mappers.bigone

import com.telnemex.tradingrobot.network.dto.responses.bigone.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMilliseconds
import java.text.ParseException

object CandleMapper {

    @Throws(ParseException::class)
    fun map(from: CandleResponse.Data): OHLC {
        // time must match yyyy-MM-dd'T'HH:mm:ss'Z' with a literal Z, e.g. 2020-01-02T03:04:05Z, so
        // a string in any other layout fails the whole mapping.
        return OHLC(
            time = from.time.converterDateToMilliseconds("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            open = from.open,
            high = from.high,
            low = from.low,
            close = from.close,
            volume = from.volume.toDouble()
        )
    }
}
