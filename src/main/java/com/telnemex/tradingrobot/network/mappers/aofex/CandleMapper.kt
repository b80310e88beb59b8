/*
 * Converts one aofex candle record into the shared OHLC entity, copying the four prices unchanged.
 */
package com.telnemex.tradingrobot.network.mappers.aofex

import com.telnemex.tradingrobot.network.dto.responses.aofex.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: CandleResponse.Result.Data): OHLC {
        // time is id times 1000 computed as Long, e.g. id 1600000000 gives 1600000000000; vol is
        // parsed to Double for volume.
        return OHLC(
            time = from.id.toLong() * 1000,
            open = from.open,
            high = from.high,
            low = from.low,
            close = from.close,
            volume = from.vol.toDouble()
        )
    }
}
