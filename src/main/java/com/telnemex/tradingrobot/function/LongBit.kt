/*
 * Fetches order books and candles for a trading pair from one exchange's HTTP API, and turns any
 * failure into an empty result. Each function wraps a Retrofit call in suspendCoroutine. The
 * request runs in a block started by launchIo, and the caller stays suspended until that block
 * calls cont.resume. Every branch shown, including both catch handlers, resumes with either mapped
 * data or an empty OrderBook or list, so callers cannot tell an empty market from a failed
 * request.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.longbit.CandleMapper
import com.telnemex.tradingrobot.network.mappers.longbit.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryLongBit
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object LongBit {

    /**
     * The mapper's order is reversed and the first five are kept, which means these are the last
     * five entries the mapper returned on each side.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                // The pair is normalised for the API, so "btc/usdt" becomes "BTC-USDT".
                with(RetrofitFactoryLongBit.getRetrofit().getOrderBook(pair.replace("/", "-").uppercase())) {
                    val response = await()
                    // Retrofit's Response.body() is null for non-2xx responses, and that case ends
                    // in the empty OrderBook below.
                    if (response.body() != null) {
                        // Only asks are checked here. If either side has fewer than five levels,
                        // that side is kept whole.
                        if (response.body()!!.data.asks.isNotEmpty()) {
                            // Only the five nearest price levels on each side
                            cont.resume(
                                OrderBook(
                                    asks = OrderBookMapper.map(response.body()!!.data).asks.reversed().take(5),
                                    bids = OrderBookMapper.map(response.body()!!.data).bids.reversed().take(5)
                                )
                            )
                        } else {
                            cont.resume(OrderBook())
                        }
                    } else {
                        cont.resume(OrderBook())
                    }
                }
            } catch (e: JsonSyntaxException) {
                // JSON parse errors and every other exception are handled the same way: the
                // message is logged under "myTrading" and the caller gets an empty OrderBook.
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            // Start of the requested candle range, depending on the interval
            var timeNow24H = 0L
            // An unrecognised time string leaves interval as "" and the start as 0, and the
            // request is still sent.
            val interval = when (time) {
                "1day" -> {
                    // 3,600,000 × 24 × 200 = 17,280,000,000 ms, which is 200 days back. The Long
                    // literal keeps this product out of Int overflow.
                    timeNow24H = timeNow() - (3600000L * 24 * 200)
                    "1d"
                }
                "1min" -> {
                    // Each shorter interval reaches back 200 candles. For example, 100 × 1000 ×
                    // 120 = 12,000,000 ms, which is 200 one-minute candles. These products stay in
                    // Int range, and the largest is 720,000,000.
                    timeNow24H = timeNow() - (100 * 1000 * 120)
                    "1m"
                }
                "5min" -> {
                    timeNow24H = timeNow() - (100 * 1000 * 600)
                    "5m"
                }
                "15min" -> {
                    timeNow24H = timeNow() - (100 * 1000 * 1800)
                    "15m"
                }
                "1hour" -> {
                    // "1hour" is sent as "60m" and reaches back 720,000,000 ms, which is 200
                    // hours.
                    timeNow24H = timeNow() - (100 * 1000 * 7200)
                    "60m"
                }
                "30min" -> {
                    timeNow24H = timeNow() - (100 * 1000 * 3600)
                    "30m"
                }
                else -> ""
            }
            try {
                with(
                    RetrofitFactoryLongBit.getRetrofit().getCandlestickData(
                        pair.replace("/", "-").uppercase(),
                        interval, timeNow24H
                    )
                ) {
                    val response = await()
                    // A null body and an empty data array both end in an empty list, the same
                    // result the exception handlers give.
                    if (response.body() != null) {
                        if (response.body()!!.data.isNotEmpty()) {
                            cont.resume(
                                response.body()!!.data.map {
                                    // Each raw candle is converted on its own, and the API's
                                    // ordering is kept.
                                    CandleMapper.map(it)
                                }
                            )
                        } else {
                            cont.resume(listOf())
                        }
                    } else {
                        cont.resume(listOf())
                    }
                }
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            }
        }
    }
}
