/*
 * Maps one kline record into an OHLC, passing the price strings through unchanged and parsing the
 * volume into a double.
 */
package com.telnemex.tradingrobot.network.mappers.coinsbit

import com.telnemex.tradingrobot.network.dto.responses.coinsbit.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

internal object CandleMapper {
    /**
     * The time becomes a Long before it is multiplied, so 1700000000 gives 1700000000000; volume
     * text that is not numeric throws NumberFormatException.
     */
    fun map(from: CandleResponse.Result.Kline): OHLC =
        OHLC(
            // seconds to milliseconds
            time = from.time.toLong() * 1000,
            openPrice = from.open,
            highPrice = from.highest,
            lowPrice = from.lowest,
            closePrice = from.close,
            volume = from.volume.toDouble()
        )
}
