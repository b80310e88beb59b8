/*
 * Builds an OHLC from a named candle item. It turns the timestamp text into milliseconds through
 * converterDateToMilliseconds and copies the price fields unchanged.
 */
package com.telnemex.tradingrobot.network.mappers.bitcoin

import com.telnemex.tradingrobot.network.dto.responses.bitcoin.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMilliseconds
import java.text.ParseException

object CandleMapper {

    /**
     * The annotation declares ParseException to Java callers, who then see it as a checked
     * exception.
     */
    @Throws(ParseException::class)
    fun map(from: CandleResponse.CandleResponseItem): OHLC {
        return OHLC(
            timestamp = from.timestamp.converterDateToMilliseconds(patern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            open = from.open,
            max = from.max,
            min = from.min,
            close = from.close,
            volume = from.volume.toDouble()
        )
    }
}
