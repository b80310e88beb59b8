/*
 * Converts one candle result into an OHLC, truncating its time to a Long without scaling, turning
 * prices into strings and parsing volume from its string form.
 */
package com.telnemex.tradingrobot.network.mappers.ftx

import com.telnemex.tradingrobot.network.dto.responses.ftx.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.Result) = OHLC(
        timestamp = from.time.toLong(),
        open = from.open.toString(),
        high = from.high.toString(),
        low = from.low.toString(),
        close = from.close.toString(),
        volume = from.volume.toString().toDouble()
    )
}
