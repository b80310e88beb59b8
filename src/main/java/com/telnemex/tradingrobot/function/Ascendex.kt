/*
 * Fetches order book and candle data for a trading pair through the Ascendex Retrofit client and
 * exposes each request as a suspending function. Each function suspends with suspendCoroutine,
 * runs the request on an IO coroutine through launchIo and maps the response body. It then resumes
 * with either the mapped data or an empty default. Errors are logged under one tag and turned into
 * that default, so a caller cannot tell a failure from an empty market.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.ascendex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.ascendex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryAscendex
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Ascendex {
    suspend fun getDataOrderBook(pair: String) = suspendCoroutine<OrderBook> { cont ->
        launchIo {
            try {
                // The pair is uppercased before the request, so lowercase input reaches the client
                // in the same form as uppercase input.
                val book = RetrofitFactoryAscendex.getRetrofit()
                    .getOrderBook(pair.uppercase())
                    .await()
                book.body()?.let {
                    // Only asks are checked for emptiness. Each side is capped at five
                    // entries; shorter sides are kept as they are.
                    if (it.data.data.asks.isNotEmpty()) {
                        // OrderBookMapper.map runs twice on the same payload, once for the asks
                        // and once for the bids.
                        val data = OrderBook(
                            OrderBookMapper.map(it.data.data).asks.take(5),
                            OrderBookMapper.map(it.data.data).bids.take(5))
                        cont.resume(data)
                    } else {
                        cont.resume(OrderBook())
                    }
                } ?: cont.resume(OrderBook())
            } catch ( e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch ( e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> { cont ->
        launchIo {
            try {
                // Turns the interval label into the code sent to the client, for example "1hour"
                // becomes "60" and "1day" becomes "1d". Unlisted labels fall to the else branch
                // and are still sent.
                val timeFrame = when(time) {
                    "1min" -> "1"
                    "5min" -> "5"
                    "15min" -> "15"
                    "30min" -> "30"
                    "1hour" -> "60"
                    "1day" -> "1d"
                    else -> ""
                }
                val client = RetrofitFactoryAscendex.getRetrofit()
                    .getCandlestickData(pair.uppercase(), timeFrame)
                    .await()
                client.body()?.let {
                    if (it.data.isNotEmpty()) {
                        // Each candle maps one-to-one, so the list keeps the order of the
                        // response.
                        val data = it.data.map { param -> CandleMapper.map(param) }
                        cont.resume(data)
                    } else {
                        cont.resume(emptyList())
                    }
                } ?: cont.resume(emptyList())
            } catch ( e: JsonSyntaxException) {
                // A JSON parse failure and any other exception both end with an empty list.
                Log.e("myTrading", e.message.toString())
                cont.resume(emptyList())
            } catch ( e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(emptyList())
            }
        }
    }
}
