/*
 * Builds an OHLC from one positional candle row, keeping the four price elements as their toString
 * text.
 */
package com.telnemex.tradingrobot.network.mappers.biki

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {

    fun map(from: List<Any>): OHLC {
        // Element 0 must be a Double. It is truncated, then multiplied by 1000, so 1.5 gives 1000.
        // Rows with fewer than six elements throw.
        return OHLC(
            timestamp = (from[0] as Double).toLong() * 1000,
            open = (from[1]).toString(),
            max = (from[2]).toString(),
            min = (from[3]).toString(),
            close = (from[4]).toString(),
            volume = (from[5]).toString().toDouble()
        )
    }
}
