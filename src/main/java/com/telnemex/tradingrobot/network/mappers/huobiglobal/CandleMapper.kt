/*
 * Maps one candle entry to OHLC, taking id as the candle time and passing every number through
 * toString.
 */
package com.telnemex.tradingrobot.network.mappers.huobiglobal

import com.telnemex.tradingrobot.network.dto.responses.huobiglobal.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.Data): OHLC {
        // id is multiplied by 1000 after toLong, so 1600000000 becomes 1600000000000; volume goes
        // from number to text and then back to Double.
        return OHLC(
            time = from.id.toLong() * 1000,
            open = from.open.toString(),
            high = from.high.toString(),
            low = from.low.toString(),
            close = from.close.toString(),
            volume = from.vol.toString().toDouble()
        )
    }
}
