package com.telnemex.tradingrobot.ui.scanner

import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.containMarket
import com.telnemex.tradingrobot.utils.pricePercent
import com.telnemex.tradingrobot.utils.volumeRelative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Utils.kt's file class makes a main-thread Handler when loaded.
@RunWith(RobolectricTestRunner::class)
/** The rules the scanner and arbitrage lists rest on: price change, relative volume, market filter. */
class ScannerRulesTest {

    private fun bar(open: Double, close: Double, volume: Double) = OHLC(0L, "$open", "$close", "$open", "$close", volume)

    @Test
    fun priceChangeIsOfTheLastClosedCandle() {
        // The last candle is still open and does not count.
        assertEquals(10.0, listOf(bar(50.0, 60.0, 1.0), bar(100.0, 110.0, 1.0), bar(110.0, 99.0, 1.0)).pricePercent(), 1e-9)
    }

    @Test
    fun relativeVolumeIsOverTheFourteenCandlesBefore() {
        // Oldest (outside the window), fourteen of volume 2, the last closed of volume 6, the open one.
        val bars = listOf(bar(1.0, 1.0, 100.0)) + List(14) { bar(1.0, 1.0, 2.0) } +
            bar(1.0, 1.0, 6.0) + bar(1.0, 1.0, 100.0)
        assertEquals(3.0, bars.volumeRelative(), 1e-9)
    }

    @Test
    fun marketMatchesAWholeSideOfThePair() {
        assertTrue("eth/usdt".containMarket("USDT"))
        assertTrue("eth/usdt".containMarket("ETH"))
        assertFalse("eth/usdt".containMarket("USD"))
    }
}
