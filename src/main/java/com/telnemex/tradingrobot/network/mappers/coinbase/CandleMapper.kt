/*
 * Builds the shared OHLC entity from one Coinbase candle array, reordering its positional values
 * into open, high, low, close order.
 */
package com.telnemex.tradingrobot.network.mappers.coinbase

import com.telnemex.tradingrobot.network.dto.responses.coinbase.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    // Candle entries are ordered time, low, high, open, close, volume
    fun map(from: CandleResponse.CandleResponseSubList) =
        OHLC(
            (from[0] as Double).toLong()*1000,
            from[3].toString(),
            from[2].toString(),
            from[1].toString(),
            from[4].toString(),
            from[5].toString().toDouble()
        )
}
