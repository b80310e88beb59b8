/*
 * Fetches order books and candlestick data for a trading pair from a remote service built by
 * RetrofitFactoryBitcoin, and hands them to coroutine callers. Each function suspends with
 * suspendCoroutine, starts the request inside launchIo, and resumes the caller once with mapped
 * data. A null body, empty data or an exception thrown inside the try is logged under the
 * "myTrading" tag and becomes an empty result rather than an error.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitcoin.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitcoin.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitcoin
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitcoin {

    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                // Slashes are removed and letters upper-cased, so "btc/usd" becomes "BTCUSD".
                val symbol = pair.replace("/", "").uppercase(Locale.ROOT)

                // Retrofit's body() is null for an unsuccessful HTTP status, which leads to the
                // empty OrderBook below.
                val respOrderBook =
                    RetrofitFactoryBitcoin.getRetrofit().getOrderBook(symbol).await().body()
                // The elvis branch runs only when the body is null, since the let block yields the
                // Unit returned by resume, not null.
                respOrderBook?.let {
                    if (it.ask.isNotEmpty()) {
                        // Each side keeps at most its first five levels; fewer than five asks are
                        // kept whole. Only asks are checked for emptiness, so fewer than five
                        // bids, even none, are kept whole too.
                        val askList = OrderBookMapper.map(it).asks.take(5)
                        val bidList = OrderBookMapper.map(it).bids.take(5)
                        cont.resume(OrderBook(askList, bidList))
                    } else {
                        cont.resume(OrderBook())
                    }
                } ?: cont.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // Malformed JSON takes the same empty fallback as any other failure.
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(
        pair: String,
        time: String
    ): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            try {
                // If time matches none of the cases, the request is still sent, with an empty
                // interval and a start time of 0.
                var timeInterval = ""
                var reqTime = 0L
                // Request start time reaches back a fixed span per candle interval
                when (time) {
                    "1day" -> {
                        timeInterval = "D1"
                        // Each offset is 200 times its interval length in milliseconds, e.g. 200 ×
                        // 86,400,000 = 17,280,000,000 here and 200 × 60,000 = 12,000,000 for 1min.
                        reqTime = timeNow() - 17280000000
                    }
                    "1hour" -> {
                        timeInterval = "H1"
                        reqTime = timeNow() - 720000000
                    }
                    "30min" -> {
                        timeInterval = "M30"
                        reqTime = timeNow() - 360000000
                    }
                    "15min" -> {
                        timeInterval = "M15"
                        reqTime = timeNow() - 180000000
                    }
                    "5min" -> {
                        timeInterval = "M5"
                        reqTime = timeNow() - 60000000
                    }
                    "1min" -> {
                        timeInterval = "M1"
                        reqTime = timeNow() - 12000000
                    }
                }
                val symbol = pair.replace("/", "").uppercase(Locale.ROOT)
                // The start time goes to the server as a raw Long, and a null body or empty list
                // both end in emptyList.
                val respCandleData = RetrofitFactoryBitcoin.getRetrofit().getCandlestickData(
                    symbol, timeInterval, reqTime
                ).await().body()
                respCandleData?.let {
                    if (it.isNotEmpty()) {
                        // Candles are mapped one by one through CandleMapper, keeping the server's
                        // order.
                        cont.resume(it.map { data -> CandleMapper.map(data) })
                    } else {
                        cont.resume(emptyList())
                    }
                } ?: cont.resume(emptyList())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(emptyList())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(emptyList())
            }
        }
    }

}
