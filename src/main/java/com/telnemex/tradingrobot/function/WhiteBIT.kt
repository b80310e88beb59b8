/*
 * Fetches order-book and candle data for a trading pair from the WhiteBIT API and turns each
 * asynchronous request into a suspend function by resuming a suspendCoroutine continuation from
 * inside launchIo. Both functions rewrite the pair into the API form, await the Retrofit response,
 * pass its body through the WhiteBIT mappers and resume with the mapped result. Every failure path
 * logs under the tag "myTrading" and resumes with an empty value, so a caller gets an empty book
 * or list rather than an exception.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.whitebit.CandleMapper
import com.telnemex.tradingrobot.network.mappers.whitebit.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryWhiteBIT
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state, so the two functions are independent and can be called in any order.
 */
object WhiteBIT {

    /* Get the first five ASK/BID lines of the order book from WhiteBIT. */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->

        launchIo {
            try {
                // The pair is rewritten for the API, so "btc/usdt" becomes "BTC_USDT".
                val d = RetrofitFactoryWhiteBIT.getRetrofit()
                    .getOrderBook(pair.replace("/", "_").uppercase())
                    .await().body()

                d?.let {
                    if (it.asks.isNotEmpty()) {
                        // With fewer than five asks or bids, all available levels are kept.
                        // Only asks are checked for emptiness.
                        val ask = OrderBookMapper.map(it).asks.take(5)
                        // The mapper runs on the same response body once per side.
                        val bid = OrderBookMapper.map(it).bids.take(5)

                        cont.resume(OrderBook(ask, bid))
                    } else {
                        cont.resume(OrderBook())
                    }
                } ?: cont.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and converted to an empty book, the same as any other
                // failure.
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }


    /* Get candle data from WhiteBIT. */
    suspend fun getDataCandle(pair: String, timeFrame: String): List<OHLC> = suspendCoroutine { cont ->

        launchIo {
            try {
                // If timeFrame matches no branch, the request still goes out with an empty
                // interval and a start time of zero.
                var interval = ""
                var timeStamp = 0L

                // Start time (in seconds) goes back a fixed span for each interval
                when(timeFrame) {
                    "1day" -> {
                        interval = "1d"
                        // Each span is 200 intervals long, for example 200 × 86400 s = 17280000
                        // for days and 200 × 3600 s = 720000 for hours.
                        timeStamp = (timeNow() / 1000) - 17280000
                    }
                    "1hour" -> {
                        interval = "1h"
                        timeStamp = (timeNow() / 1000) - 720000
                    }
                    "30min" -> {
                        interval = "30m"
                        timeStamp = (timeNow() / 1000) - 360000
                    }
                    "15min" -> {
                        interval = "15m"
                        timeStamp = (timeNow() / 1000) - 180000
                    }
                    "5min" -> {
                        interval = "5m"
                        timeStamp = (timeNow() / 1000) - 60000
                    }
                    "1min" -> {
                        interval = "1m"
                        timeStamp = (timeNow() / 1000) - 12000
                    }
                }

                val d = RetrofitFactoryWhiteBIT.getRetrofit()
                    .getCandlestickData(pair.replace("/", "_").uppercase(), interval, timeStamp)
                    .await().body()

                d?.let {
                    // An empty result gives an empty list instead of running the mapper.
                    if (it.result.isNotEmpty()) {
                        val index = it.result
                            .map { CandleMapper.map(it) }
                        cont.resume(index)
                    }
                    else {
                        cont.resume(listOf())
                    }
                } ?: cont.resume(listOf())
            } catch (e: JsonSyntaxException) {
                // A parse error is logged and the caller gets an empty list.
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            }
        }
    }
}
