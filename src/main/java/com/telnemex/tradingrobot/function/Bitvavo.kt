/*
 * Exposes two market-data requests as suspend functions that never throw. Each one suspends with
 * suspendCoroutine, runs the request in a launchIo job and resumes the caller with the result. A
 * pair such as "btc/eur" becomes the market name "BTC-EUR". A null or empty body, malformed JSON
 * or any other exception resumes with an empty result instead.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitvavo.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitvavo.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitvavo
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitvavo {

    suspend fun getDataOrderBook(pair: String): OrderBook =
        suspendCoroutine { continuation ->
            launchIo {
                // Every branch below resumes the continuation exactly once, because a branch
                // without a resume would leave the caller suspended forever.
                try {
                    val body = RetrofitFactoryBitvavo.getRetrofit().getOrderBook(pair.replace("/", "-").uppercase()).await().body()
                    body?.let {
                        // Only asks are checked here; each side keeps at most its first five
                        // entries, and a side with fewer than five is kept whole.
                        if (body.asks.isNotEmpty()) {
                            // OrderBookMapper.map runs twice on the same body, once for each side.
                            val orderBook = OrderBook(
                                OrderBookMapper.map(body).asks.take(5),
                                OrderBookMapper.map(body).bids.take(5)
                            )
                            continuation.resume(orderBook)
                        } else {
                            // An empty ask list yields a default OrderBook even when the response
                            // has bids.
                            val orderBook = OrderBook()
                            continuation.resume(orderBook)
                        }
                    } ?: continuation.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    val orderBook = OrderBook()
                    continuation.resume(orderBook)
                } catch (e: Exception) {
                    // Any failure other than malformed JSON is only logged, so callers get the
                    // same empty book as for missing data.
                    Log.e("myTrading", e.message.toString())
                    val orderBook = OrderBook()
                    continuation.resume(orderBook)
                }
            }
        }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { continuation ->
            launchIo {
                try {
                    // Interval names are shortened, for example "1hour" becomes "1h". Any other
                    // value is sent as an empty interval string.
                    val forTime = when (time) {
                        "1min" -> "1m"
                        "5min" -> "5m"
                        "15min" -> "15m"
                        "30min" -> "30m"
                        "1hour" -> "1h"
                        "1day" -> "1d"
                        else -> ""
                    }
                    val body = RetrofitFactoryBitvavo.getRetrofit().getCandlestickData(
                        pair.replace("/", "-").uppercase(),
                        forTime
                    ).await().body()
                    body?.let {
                        if (body.isNotEmpty()) {
                            val candles =
                                body.map { CandleMapper.map(it) }.reversed()
                            continuation.resume(candles)
                        } else continuation.resume(emptyList())
                    } ?: continuation.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    // After logging, both catch paths return an empty list, so a failed request
                    // looks the same as one with no candles.
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
}
