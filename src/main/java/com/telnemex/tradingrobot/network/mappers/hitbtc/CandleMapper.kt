/*
 * Maps one candle item with named fields to OHLC, parsing its timestamp text into milliseconds and
 * volume into a Double while the price strings pass through.
 */
package com.telnemex.tradingrobot.network.mappers.hitbtc

import com.telnemex.tradingrobot.network.dto.responses.hitbtc.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMilliseconds
import java.text.ParseException

object CandleMapper {
    /**
     * The pattern expects three fraction digits and a literal trailing Z; map declares
     * ParseException for timestamp text the converter rejects. The item's max and min fill high
     * and low.
     */
    @Throws(ParseException::class)
    fun map(from: CandleResponse.CandleResponseItem): OHLC {
        return OHLC(
            time = from.timestamp.converterDateToMilliseconds("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            open = from.open,
            high = from.max,
            low = from.min,
            close = from.close,
            volume = from.volume.toDouble()
        )
    }
}
