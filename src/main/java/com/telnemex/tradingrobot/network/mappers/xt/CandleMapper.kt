/*
 * Turns one raw candle row of six loosely typed values into an OHLC, keeping the four prices as
 * text and parsing the volume.
 */
package com.telnemex.tradingrobot.network.mappers.xt

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: List<Any>): OHLC {
        // The fraction is dropped before scaling, so 1700000000.9 gives 1700000000000; a first
        // element that is not a Double throws ClassCastException.
        val time = (from[0] as Double).toLong() * 1000
        val open = from[1].toString()
        val high = from[2].toString()
        val low = from[3].toString()
        val close = from[4].toString()
        val volume = from[5].toString().toDouble()
        return OHLC(time, open, high, low, close, volume)
    }
}
