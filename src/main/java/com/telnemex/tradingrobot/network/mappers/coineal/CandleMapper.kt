/*
 * Maps one untyped candle list into an OHLC, reading a Double time in seconds and turning each
 * price into a string.
 */
package com.telnemex.tradingrobot.network.mappers.coineal

import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    /**
     * toLong drops fractional seconds before scaling, so 1700000000.9 becomes 1700000000000.
     */
    fun map(from: List<Any>): OHLC =
        OHLC(
            // seconds to milliseconds
            time = (from[0] as Double).toLong() * 1000,
            openPrice = from[1].toString(),
            highPrice = from[2].toString(),
            lowPrice = from[3].toString(),
            closePrice = from[4].toString(),
            volume = from[5].toString().toDouble()
        )
}
