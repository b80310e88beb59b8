/*
 * Maps one candle array into OHLC, where close sits at index 2 before high and low. The time is
 * multiplied by 1000, so 1600000000 becomes 1600000000000.
 */
package com.telnemex.tradingrobot.network.mappers.kucoin

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<Any>): OHLC {
        return OHLC(
            time = from[0].toString().toLong().times(1000),
            open = from[1].toString(),
            high = from[3].toString(),
            low = from[4].toString(),
            close = from[2].toString(),
            volume = from[5].toString().toDouble()
        )
    }
}
