/*
 * Fetches order-book and candlestick data for a trading pair over Retrofit and exposes each as a
 * suspend function. Each function starts the request with launchIo and waits for it with
 * suspendCoroutine. It normalizes the pair, awaits the response body and converts it with the
 * matching mapper. A null body, empty data or any exception ends in an empty result rather than a
 * thrown error, so callers cannot tell a failure from an empty market.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.xthetaglobal.CandleMapper
import com.telnemex.tradingrobot.network.mappers.xthetaglobal.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryXthetaglobal
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object XthetaGlobal {

    suspend fun getDataOrderBook(pair: String): OrderBook {
        // Every branch below resumes the continuation exactly once, which suspendCoroutine
        // requires; resuming twice would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            launchIo {
                try {
                    val retrofitService = RetrofitFactoryXthetaglobal.getRetrofit()

                    // For example "btc/usdt" becomes "BTCUSDT"; Locale.ROOT keeps the uppercasing
                    // the same on any device locale.
                    val updatePair = pair.replace("/", "").uppercase(Locale.ROOT)
                    val orderBookResponse = retrofitService.getOrderBook(updatePair)
                    val response = orderBookResponse.await().body()

                    response?.let {
                        // Only asks decide emptiness, so a book with asks but no bids still goes
                        // through mapping.
                        if (it.asks.isNotEmpty()) {
                            // Each side keeps at most its first five levels.
                            val asks = OrderBookMapper.map(response).asks.take(5)
                            val bids = OrderBookMapper.map(response).bids.take(5)

                            val orderBook = OrderBook(
                                asks = asks,
                                bids = bids
                            )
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
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {

        // Unlisted values such as "4hour" fall to the else branch, and that timeframe is still
        // sent with the request.
        val timeframe = when (time) {
            "1min" -> "1m"
            "5min" -> "5m"
            "15min" -> "15m"
            "30min" -> "30m"
            "1hour" -> "1h"
            "1day" -> "1d"
            else -> ""
        }

        return suspendCoroutine { continuation ->
            launchIo {
                try {
                    val retrofitService = RetrofitFactoryXthetaglobal.getRetrofit()

                    val updatePair = pair.replace("/", "").uppercase(Locale.ROOT)
                    val orderBookResponse =
                        retrofitService.getCandlestickData(updatePair, timeframe)

                    val response = orderBookResponse.await().body()

                    response?.let {
                        if (it.isNotEmpty()) {
                            // Items are mapped one to one, so the result keeps the response's
                            // order and size.
                            val data = it.map { item ->
                                CandleMapper.map(item)
                            }

                            continuation.resume(data)
                        } else {
                            continuation.resume(emptyList())
                        }
                    } ?: continuation.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
