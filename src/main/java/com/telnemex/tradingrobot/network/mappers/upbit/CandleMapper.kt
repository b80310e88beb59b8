/*
 * Maps one typed candle item to an OHLC, turning its UTC date string into a millisecond time.
 */
package com.telnemex.tradingrobot.network.mappers.upbit

import com.telnemex.tradingrobot.network.dto.responses.upbit.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.converterDateToMillisecondsUTC
import java.text.ParseException

object CandleMapper {
    /**
     * ParseException is declared for that date conversion; tradePrice becomes close and
     * candleAccTradeVolume passes through as volume.
     */
    @Throws(ParseException::class)
    fun map(from: CandleResponse.CandleResponseItem) = OHLC(
        time = from.candleDateTimeUtc.converterDateToMillisecondsUTC(),
        open = from.openingPrice.toString(),
        high = from.highPrice.toString(),
        low = from.lowPrice.toString(),
        close = from.tradePrice.toString(),
        volume = from.candleAccTradeVolume,
    )
}
