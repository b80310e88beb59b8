/*
 * Maps one positional candle array into OHLC. Index 0 is the time, 1 to 4 are open, high, low and
 * close, index 6 is the volume, and index 5 is never read.
 */
package com.telnemex.tradingrobot.network.mappers.kraken

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<*>?): OHLC {
        return OHLC(
            // time comes in seconds, converted to milliseconds
            time = from?.get(0).toString().toDouble().times(1000).toLong(),
            open = from?.get(1).toString(),
            high = from?.get(2).toString(),
            low = from?.get(3).toString(),
            close = from?.get(4).toString(),
            volume = from?.get(6).toString().toDouble()
        )
    }
}
