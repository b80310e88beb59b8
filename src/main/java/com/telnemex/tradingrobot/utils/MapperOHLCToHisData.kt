/*
 * Converts one OHLC entity into the chart library's HisData. Time and volume are copied as they
 * are, and the four prices are converted to Double.
 */
package com.telnemex.tradingrobot.utils

import cn.allenex.klinelib.model.HisData
import com.telnemex.tradingrobot.network.entity.OHLC

object MapperOHLCToHisData {
    fun map(from: OHLC): HisData {
        return HisData().apply {
            date = from.time
            high =  from.highPrice.toDouble()
            low = from.lowPrice.toDouble()
            open = from.openPrice.toDouble()
            close = from.closePrice.toDouble()
            vol = from.volume
        }
    }
}
