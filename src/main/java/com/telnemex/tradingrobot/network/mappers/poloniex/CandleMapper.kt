/*
 * Maps a candle response to OHLC, multiplying date by 1000 to turn seconds into milliseconds, so
 * 1600000000 becomes 1600000000000. Volume goes through its string form into a Double.
 */
package com.telnemex.tradingrobot.network.mappers.poloniex

import com.telnemex.tradingrobot.network.dto.responses.poloniex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse): OHLC {
        return OHLC(
            time = from.date * 1000L,
            open = from.open.toString(),
            high = from.high.toString(),
            low = from.low.toString(),
            close = from.close.toString(),
            volume = from.volume.toString().toDouble()
        )
    }
}
