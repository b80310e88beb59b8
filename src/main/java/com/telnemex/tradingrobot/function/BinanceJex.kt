/*
 * Fetches order book and candlestick data for a trading pair from an exchange API through the
 * Retrofit client from RetrofitFactoryBinanceJex, exposing each call as a suspend function. Each
 * function suspends with suspendCoroutine, runs the request inside launchIo, awaits the body, maps
 * it through the binancejex mappers and resumes the caller once. A null body, empty data or a
 * caught exception all resume with an empty result, so callers cannot tell a failure from no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.binancejex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.binancejex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBinanceJex
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BinanceJex {

    /**
     * Every branch of the try and the catches resumes the continuation exactly once, which is what
     * lets the suspended caller continue.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine { continuation ->

            launchIo {
                try {
                    // The pair is turned into the exchange symbol by dropping slashes and
                    // uppercasing, e.g. "btc/usdt" becomes "BTCUSDT".
                    val request = pair.replace("/", "").uppercase()
                    val response =
                        RetrofitFactoryBinanceJex.getRetrofit().getOrderBook(request).await().body()
                    if (response != null) {
                        // Only the asks are checked: a response with asks but no bids still yields
                        // an OrderBook whose bids list is empty.
                        if (response.asks.isNotEmpty()) {
                            // At most the first five levels per side are kept; with fewer than five
                            // asks or bids, that side is kept whole.
                            val asks = OrderBookMapper.map(response).asks.take(5)
                            val bids = OrderBookMapper.map(response).bids.take(5)
                            continuation.resume(OrderBook(asks, bids))
                        } else {
                            continuation.resume(OrderBook())
                        }
                    } else {
                        continuation.resume(OrderBook())
                    }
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
        return suspendCoroutine { continuation ->
            // Translate the app's interval names into the exchange's kline intervals
            val realTime = when (time) {
                "1min" -> "1m"
                "5min" -> "5m"
                "15min" -> "15m"
                "30min" -> "30m"
                "1hour" -> "1h"
                "1day" -> "1d"
                else -> ""
            }
            // Any interval outside the listed names, such as "4hour", leaves realTime as "", which
            // is still sent as the interval.
            launchIo {
                try {
                    val request = pair.replace("/", "").uppercase()
                    val response =
                        RetrofitFactoryBinanceJex.getRetrofit().getCandlestickData(request, realTime)
                            .await().body()
                    if (response != null) {
                        if (response.isNotEmpty()) {
                            // CandleMapper converts each raw entry into an OHLC, keeping the
                            // response's order.
                            val candleList = response.map {
                                CandleMapper.map(it)
                            }
                            continuation.resume(candleList)
                        } else {
                            continuation.resume(emptyList())
                        }
                    } else {
                        continuation.resume(emptyList())
                    }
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
