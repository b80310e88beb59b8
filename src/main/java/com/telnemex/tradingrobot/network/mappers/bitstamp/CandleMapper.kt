package com.telnemex.tradingrobot.network.mappers.bitstamp

import com.telnemex.tradingrobot.network.dto.responses.bitstamp.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    /**
     * Timestamp is in seconds; multiplying by 1000 gives milliseconds, e.g. 60 becomes 60000.
     */
    fun map(from: CandleResponse.Data.Ohlc) =
        OHLC(
            from.timestamp.toLong()*1000,
            from.open,
            from.high,
            from.low,
            from.close,
            from.volume.toDouble()
        )
}
