/*
 * Converts one candle record into an OHLC, multiplying its id by 1000 for the timestamp, turning
 * prices into strings and parsing volume from text.
 */
package com.telnemex.tradingrobot.network.mappers.dcoin

import com.telnemex.tradingrobot.network.dto.responses.dcoin.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.Data) = OHLC(
        from.id * 1000,
        from.open.toString(),
        from.high.toString(),
        from.low.toString(),
        from.close.toString(),
        from.vol.toString().toDouble()
    )
}
