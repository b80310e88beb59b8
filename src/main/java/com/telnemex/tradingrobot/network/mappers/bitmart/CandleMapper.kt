package com.telnemex.tradingrobot.network.mappers.bitmart

import com.telnemex.tradingrobot.network.dto.responses.bitmart.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    /**
     * Timestamp arrives in seconds; multiplying by 1000 gives milliseconds, e.g. 60 becomes 60000.
     */
    fun map(from: CandleResponse.Data.Kline) =
        OHLC(
            from.timestamp.toLong()*1000,
            from.open,
            from.high,
            from.low,
            from.close,
            from.volume.toDouble()
        )
}
