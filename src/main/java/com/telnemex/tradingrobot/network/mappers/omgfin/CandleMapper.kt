/*
 * Copies a candle item into OHLC and takes oT as the time with no scaling. The four prices become
 * strings, and v passes through unchanged as the volume.
 */
package com.telnemex.tradingrobot.network.mappers.omgfin

import com.telnemex.tradingrobot.network.dto.responses.omgfin.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC

object CandleMapper {
    fun map(from: CandleResponse.CandleResponseItem): OHLC {
        return OHLC(
            time = from.oT,
            open = from.o.toString(),
            high = from.h.toString(),
            low = from.l.toString(),
            close = from.c.toString(),
            volume = from.v
        )
    }
}
