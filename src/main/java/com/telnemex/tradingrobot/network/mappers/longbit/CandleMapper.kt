/*
 * Maps one candle array into OHLC. The time at index 0 must be a Double and is truncated to Long
 * without scaling. Indexes 3 to 7 hold open, close, high, low and volume.
 */
package com.telnemex.tradingrobot.network.mappers.longbit

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<Any>): OHLC {
        return OHLC(
            time = (from[0] as Double).toLong(),
            open = from[3].toString(),
            high = from[5].toString(),
            low = from[6].toString(),
            close = from[4].toString(),
            volume = from[7].toString().toDouble()
        )
    }
}
