/*
 * Fetches order book and candle data for a trading pair through Poloniex's Retrofit API and
 * returns the result from suspend functions. Each function turns a "base/quote" pair into the
 * quote-first symbol, starts the request through launchIo, and waits with suspendCoroutine, which
 * stays suspended until continuation.resume is called. A null body, an empty result and a caught
 * exception all resume with an empty OrderBook or an empty list, so callers see a failure the same
 * way as no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.poloniex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.poloniex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryPoloniex
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Poloniex {
   /**
    * The split runs before launchIo, so a pair without "/" throws IndexOutOfBoundsException
    * straight to the caller instead of giving an empty OrderBook.
    */
   suspend fun getDataOrderBook(pair: String) = suspendCoroutine<OrderBook> { continuation ->
        val arrayPair = pair.split("/")
        // Quote first: "btc/usdt" becomes "USDT_BTC" and "eth/btc" becomes "BTC_ETH".
        val newPair = if (arrayPair[1] == "usdt") {
            "USDT_" + arrayPair[0].uppercase()
        } else {
            arrayPair[1].uppercase() + "_" + arrayPair[0].uppercase()
        }
        launchIo {
            try {
                val response = RetrofitFactoryPoloniex.getRetrofit().getOrderBook(newPair).await()
                response.body()?.let {
                    if (it.asks.isNotEmpty()) {
                        // Only asks are checked for emptiness; at most five asks and five bids
                        // are kept, and fewer levels are kept as they are.
                        val askList = OrderBookMapper.map(it).asks.take(5)
                        val bidsList = OrderBookMapper.map(it).bids.take(5)
                        val orderBook = OrderBook(askList, bidsList)
                        continuation.resume(orderBook)
                    } else {
                        continuation.resume(OrderBook())
                    }
                } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> { continuation ->
        launchIo {
            // start of the requested history and candle interval in seconds
            var start = 0L
            var interval = ""
            // Each case sets the candle interval in seconds and a look-back offset; a time that no
            // case matches leaves interval empty and start at 0.
            when (time) {
                "1min" -> {
                    // With start divided by 1000 at the request, 60 * 1000000 becomes 60,000 taken
                    // off the current time, which spans 1000 intervals of 60 and 200 intervals of
                    // 300.
                    interval = "60"
                    start = timeNow() - 60 * 1000000
                }
                "5min" -> {
                    interval = "300"
                    start = timeNow() - 60 * 1000000
                }
                "15min" -> {
                    interval = "900"
                    // The window grows with the interval, so 180,000 / 900, 360,000 / 1800 and
                    // 720,000 / 3600 each give 200 intervals.
                    start = timeNow() - 3 * 60 * 1000000
                }
                "30min" -> {
                    interval = "1800"
                    start = timeNow() - 6 * 60 * 1000000
                }
                "1hour" -> {
                    interval = "3600"
                    start = timeNow() - 12 * 60 * 1000000
                }
                "1day" -> {
                    interval = "86400"
                    // The Long 200L keeps the product, 17,280,000,000, from overflowing Int; the
                    // window covers 200 days, or 200 candles of 86400 seconds.
                    start = timeNow() - 200L * 24 * 60 * 60 * 1000
                }
            }
            val arrayPair = pair.split("/")
            val newPair = if (arrayPair[1] == "usdt") {
                "USDT_" + arrayPair[0].uppercase()
            } else {
                arrayPair[1].uppercase() + "_" + arrayPair[0].uppercase()
            }
            try {
                // start carries a millisecond offset (a day is 24 * 60 * 60 * 1000 above), so
                // dividing by 1000 puts it in the seconds that the interval values use.
                val response = RetrofitFactoryPoloniex.getRetrofit().getCandlestickData(newPair, interval, start / 1000).await()
                response.body()?.let {
                    if (it.isNotEmpty()) {
                        // Each raw candle is mapped on its own, and the response order is kept.
                        val candle = it.map { candle -> CandleMapper.map(candle) }
                        continuation.resume(candle)
                    } else {
                        continuation.resume(listOf())
                    }
                } ?: continuation.resume(listOf())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(listOf())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(listOf())
            }
        }
    }
}
