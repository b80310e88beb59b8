/*
 * Turns one analytic candle record into the shared OHLC entity. Its date string is parsed to
 * milliseconds, the prices are kept as strings, and the volume goes through its string form to a
 * Double.
 */
package com.telnemex.tradingrobot.network.mappers.indoex

import com.telnemex.tradingrobot.network.dto.responses.indoex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMilliseconds

object CandleMapper {
    fun map(from: CandleResponse.Analytic): OHLC {
        return OHLC(
            time = from.x.converterDateToMilliseconds("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            open = from.open.toString(),
            high = from.high.toString(),
            low = from.low.toString(),
            close = from.close.toString(),
            volume = from.volume.toString().toDouble()
        )
    }
}
