/*
 * Fetches order books and candles from the Okex REST API through Retrofit, exposing each request
 * as a suspend function. Each function rewrites the pair from "btc/usdt" to "BTC-USDT", runs the
 * request inside launchIo and suspends the caller until a continuation is resumed. The response is
 * mapped to app entities, and a null body or any exception yields an empty OrderBook or list, so
 * callers never see an error.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.okex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.okex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryOkex
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Okex {
    /**
     * suspendCoroutine holds the caller until a resume runs; any path in the launched block that
     * returned without resuming would leave the caller suspended.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                val responseOrderBook = RetrofitFactoryOkex.getRetrofit()
                    .getOrderBook(pair.replace("/", "-").uppercase(Locale.ROOT)).await().body()
                // A null body resumes with an empty OrderBook(), the same value used when asks is
                // empty.
                responseOrderBook?.let {
                    // Keeps the top five levels per side. A side with fewer than five entries
                    // keeps all of its entries.
                    val result =
                        if (it.asks.isNotEmpty()) OrderBook(
                            OrderBookMapper.map(it).asks.take(5),
                            OrderBookMapper.map(it).bids.take(5)
                        )
                        else OrderBook()
                    continuation.resume(result)
                } ?: continuation.resume(OrderBook())
            } catch (error: JsonSyntaxException) {
                // Both catch branches resume with an empty OrderBook, so a parse failure looks the
                // same to the caller as an empty book.
                Log.e("myTrading", error.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
        }
    }

    /**
     * time must be one of the six listed keys, such as "15min" becoming "900"; any other value
     * sends an empty interval string to the API.
     */
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { continuation ->
            launchIo {
                // Candle interval in seconds
                val interval = when (time) {
                    "1day" -> "86400"
                    "1hour" -> "3600"
                    "30min" -> "1800"
                    "15min" -> "900"
                    "5min" -> "300"
                    "1min" -> "60"
                    else -> ""
                }
                try {
                    val response = RetrofitFactoryOkex.getRetrofit().getCandlestickData(
                        pair.replace("/", "-").uppercase(Locale.ROOT), interval
                    ).await().body()

                    response?.let {
                        val result = if (it.isNotEmpty()) {
                            // reversed() returns the candles in the opposite order to the API
                            // response.
                            it.map { CandleMapper.map(it) }.reversed()
                        } else emptyList()
                        continuation.resume(result)
                    } ?: continuation.resume(emptyList())
                } catch (error: JsonSyntaxException) {
                    Log.e("myTrading", error.message.toString())
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    // As in getDataOrderBook, every failure resumes with an empty list, so callers
                    // cannot tell an error from no data.
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
}
