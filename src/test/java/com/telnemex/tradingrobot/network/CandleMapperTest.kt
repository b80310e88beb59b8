/*
 * Maps one aofex candle and checks that high and close each land in their own field.
 */
package com.telnemex.tradingrobot.network

import com.telnemex.tradingrobot.network.dto.responses.aofex.CandleResponse
import com.telnemex.tradingrobot.network.mappers.aofex.CandleMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class CandleMapperTest {

    @Test
    fun highComesFromHighNotClose() {
        val candle = CandleMapper.map(
            CandleResponse.Result.Data(id = 60, open = "1", high = "4", low = "0.5", close = "2", vol = "7")
        )
        assertEquals("4", candle.highPrice)
        assertEquals("2", candle.closePrice)
        // id 60 comes out as 60 × 1000 = 60_000, so the mapped time is in milliseconds.
        assertEquals(60_000L, candle.time)
    }
}
