package com.telnemex.tradingrobot.`when`

import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Every exchange that when/OrderBook and when/Candle dispatch to, fetched from the exchange
 * stand-in through its function object, Retrofit interface, DTO and mappers. Robolectric, because
 * the exchange objects run on utils' launchIo, whose file also makes the app's activity.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangesFromStandInTest {

    companion object {
        private val BOOKS = listOf(
            "Poloniex", "Dcoin", "ZT", "Hoo", "DigiFinex", "FTX", "Kraken", "Hotcoin Global", "RightBtc",
            "MXC", "BKEX", "Bibox", "Huobi Global", "Bidesk", "BigONE", "WBF", "Biki", "Mexo", "LongBit",
            "Bione", "AOFEX", "Crypto", "Tokok", "Coineal", "HBTC", "XT", "Coinsbit", "ZB", "IndoEx",
            "Binance JEX", "EXX", "Coinbase", "CoinBene", "Bithumb", "Ascendex", "Gate.io", "Bitget", "Upbit",
            "Binance.US", "Binance", "BitForex", "Bitfinex", "Bitcoin.com", "HitBTC", "KuCoin", "WhiteBIT",
            "Bitstamp", "BitMart", "Bitvavo", "Omgfin", "VCC", "Okex", "Xtheta Global"
        )

        // when/Candle has a branch for every one of them but VCC.
        private val CANDLES = BOOKS - "VCC"

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            ExchangeStandIn.start()
        }
    }

    private val pool = Executors.newCachedThreadPool()

    // The exchange objects suspend until their request ends; a bounded wait fails the test
    // instead of hanging it.
    private fun <T> fetch(call: suspend () -> T): T =
        pool.submit<T> { runBlocking { call() } }.get(15, TimeUnit.SECONDS)

    @Test
    fun everyExchangeGivesTheStandInsBookAndCandles() {
        for (name in BOOKS) {
            val market = ExchangeStandIn.market(name, "BTC/USDT")!!
            val book = fetch { OrderBook().getData(name, "btc/usdt") }
            assertEquals(name, market.asks.take(5).map { it.price }, book.asks.map { it.price })
            assertEquals(name, market.bids.take(5).map { it.price }, book.bids.map { it.price })
            assertTrue(name, book.asks[0].price > book.bids[0].price)
        }
        for (name in CANDLES) {
            val market = ExchangeStandIn.market(name, "BTC/USDT")!!
            val candles = fetch { Candle().getData(name, "btc/usdt", "1hour") }
            assertTrue(name, candles.size > 1)
            assertTrue(name, candles.zipWithNext().all { (a, b) -> a.time < b.time })
            // The last candle is the running hour, so its time in milliseconds lies within the hour.
            assertTrue(name, System.currentTimeMillis() - candles.last().time in 0..3_600_000)
            assertEquals(name, market.mid, candles.last().closePrice.toDouble(), 0.0)
        }
    }

    @Test
    fun aBookOfFewerThanFiveLevelsKeepsThemAll() {
        val markets = BOOKS.map { ExchangeStandIn.market(it, "BTC/USDT")!! }
        markets.forEach { it.depth = 3 }
        try {
            for (name in BOOKS) {
                val book = fetch { OrderBook().getData(name, "btc/usdt") }
                assertEquals(name, listOf(3, 3), listOf(book.asks.size, book.bids.size))
            }
        } finally {
            markets.forEach { it.depth = 10 }
        }
    }

    @Test
    fun unknownPairGivesEmptyResults() {
        for (name in BOOKS) {
            assertTrue(name, fetch { OrderBook().getData(name, "zzz/yyy") }.asks.isEmpty())
        }
        for (name in CANDLES) {
            assertTrue(name, fetch { Candle().getData(name, "zzz/yyy", "1hour") }.isEmpty())
        }
    }
}
