/*
 * Fetches an order book and a candlestick series for a trading pair from the Omgfin Retrofit
 * client and returns them as suspend results. Each function wraps a launchIo block in
 * suspendCoroutine, so the caller stays suspended until that background block resumes the
 * continuation. Pair strings are normalized by dropping slashes and upper-casing, so "btc/usdt"
 * becomes "BTCUSDT". A failed call, a null body or an empty payload yields an empty OrderBook or
 * an empty list rather than an exception.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.omgfin.CandleMapper
import com.telnemex.tradingrobot.network.mappers.omgfin.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryOmgfin
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Omgfin {

    /**
     * Callers must treat an empty OrderBook as "no data", since every error path resumes with one.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                val pairReplaced = pair
                    .replace("/", "")
                    .uppercase()
                val response = RetrofitFactoryOmgfin.getRetrofit().getOrderBook(pairReplaced).await()
                    .body()
                response?.let {
                    // Only the ask side decides whether the book counts as present, so a response
                    // with asks but no bids still gets mapped.
                    if (response.asks.isNotEmpty()) {
                        // Keeps at most the first five levels per side; a shorter side is kept whole.
                        continuation.resume(
                            OrderBook(
                                OrderBookMapper.map(response).asks.take(5),
                                OrderBookMapper.map(response).bids.take(5)
                            )
                        )
                    } else {
                        continuation.resume(OrderBook())
                    }
                } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and answered exactly like any other exception below.
                Log.e("myTrading", "${e.message}")
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", "${e.message}")
                continuation.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { continuation ->
        launchIo {
            try {
                // Maps the app's interval labels to the API's codes, such as "15min" to "15m"; any
                // other label is sent as an empty string.
                val timeframeOhlc = when(time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "1h"
                    "1day" -> "1d"
                    else -> ""
                }
                val pairFormatted = pair.replace("/", "").uppercase()
                val response = RetrofitFactoryOmgfin.getRetrofit().getCandlestickData(pairFormatted, timeframeOhlc).await().body()
                response?.let {
                    if (it.isNotEmpty()) {
                        // Each candle is mapped, then the list is reversed, so callers get the
                        // opposite of the response's order.
                        continuation.resume(
                            response.map { CandleMapper.map(it) }.reversed()
                        )
                    } else {
                        continuation.resume(emptyList())
                    }
                } ?: continuation.resume(emptyList())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", "${e.message}")
                continuation.resume(emptyList())
            } catch (e: Exception) {
                Log.e("myTrading", "${e.message}")
                continuation.resume(emptyList())
            }
        }
    }
}
