/*
 * Converts one candle sub-list into an OHLC. The first element becomes a truncated Long time,
 * elements one to four stay as text, and the sixth is parsed into the volume.
 */
package com.telnemex.tradingrobot.network.mappers.zt

import com.telnemex.tradingrobot.network.dto.responses.zt.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        // No multiplier is applied, so 1700000000.0 stays 1700000000; a non-Double value throws
        // ClassCastException.
        val time = (from[0] as Double).toLong()
        val open = from[1].toString()
        val high = from[2].toString()
        val low = from[3].toString()
        val close = from[4].toString()
        val volume = from[5].toString().toDouble()
        return OHLC(time, open, high, low, close, volume)
    }
}
