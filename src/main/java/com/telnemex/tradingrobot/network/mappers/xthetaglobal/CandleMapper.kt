/*
 * Converts one candle sub-list from the response into an OHLC. Time comes from the first element,
 * the next four stay as text, and the sixth is parsed to a Double.
 */
package com.telnemex.tradingrobot.network.mappers.xthetaglobal

import com.telnemex.tradingrobot.network.dto.responses.xthetaglobal.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseSubList): OHLC {
        // No scaling is applied here, so 1700000000.7 becomes 1700000000. A first element that is
        // not a Double throws ClassCastException.
        val time = (from[0] as Double).toLong()
        val open = from[1].toString()
        val high = from[2].toString()
        val low = from[3].toString()
        val close = from[4].toString()
        val volume = from[5].toString().toDouble()
        return OHLC(time, open, high, low, close, volume)
    }
}
