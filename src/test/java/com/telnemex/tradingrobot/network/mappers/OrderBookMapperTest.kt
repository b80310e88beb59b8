/*
 * Parses a Binance depth reply with Gson, maps it to a book and checks that the string pairs
 * become numeric prices and volumes.
 */
package com.telnemex.tradingrobot.network.mappers

import com.google.gson.Gson
import com.telnemex.tradingrobot.network.dto.responses.binance.OrderBookResponse
import com.telnemex.tradingrobot.network.mappers.binance.OrderBookMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderBookMapperTest {

    @Test
    fun binanceBookKeepsBestPriceFirst() {
        val json = """{"lastUpdateId":7,"asks":[["101.5","2.0"],["102.0","1.5"]],"bids":[["100.5","3.0"],["99.0","4.0"]]}"""
        val book = OrderBookMapper.map(Gson().fromJson(json, OrderBookResponse::class.java))
        assertEquals(101.5, book.asks.first().price, 0.0)
        assertEquals(2.0, book.asks.first().volume, 0.0)
        assertEquals(100.5, book.bids.first().price, 0.0)
        // The asks arrive in rising price order and the mapped list keeps that order.
        assertEquals(listOf(101.5, 102.0), book.asks.map { it.price })
    }
}
