/*
 * Turns one candle row from the exchange response into an OHLC, reading positions 0 to 5 as time,
 * open, high, low, close and volume, with the time string parsed into milliseconds.
 */
package com.telnemex.tradingrobot.network.mappers.coinbene

import com.telnemex.tradingrobot.network.dto.responses.coinbene.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMilliseconds
import java.text.ParseException

internal object CandleMapper {
    /**
     * Elements that are not Strings fail the casts before any parsing is tried.
     */
    @Throws(ParseException::class)
    fun map(from: CandleResponse.CandleResponseSubList): OHLC =
        OHLC(
            time = (from[0] as String).converterDateToMilliseconds(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ),
            openPrice = from[1] as String,
            highPrice = from[2] as String,
            lowPrice = from[3] as String,
            closePrice = from[4] as String,
            volume = (from[5] as String).toDouble()
        )
}
