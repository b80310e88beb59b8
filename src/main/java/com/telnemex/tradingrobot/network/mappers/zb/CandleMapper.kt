/*
 * Maps one candle row into an OHLC, with the time taken unscaled, the prices kept as strings and
 * the sixth element parsed as the volume.
 */
package com.telnemex.tradingrobot.network.mappers.zb

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<Any>): OHLC {
        // The fraction is truncated, so 1700000000.9 gives 1700000000; fewer than six elements
        // throws IndexOutOfBoundsException.
        val time = (from[0] as Double).toLong()
        val open = from[1].toString()
        val high = from[2].toString()
        val low = from[3].toString()
        val close = from[4].toString()
        val volume = from[5].toString().toDouble()
        return OHLC(time, open, high, low, close, volume)
    }
}
