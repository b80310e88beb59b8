/*
 * Fetches order-book and candlestick data from MXC through Retrofit and exposes each as a
 * suspending call whose failures end in an empty result rather than an exception for the caller.
 * Each function suspends with suspendCoroutine, runs the request inside launchIo, and maps the
 * response body with OrderBookMapper or CandleMapper. A null or empty body, or any caught
 * exception, resumes the caller with an empty OrderBook or an empty list. Both functions turn the
 * pair into the same request form before sending it.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.mxc.CandleMapper
import com.telnemex.tradingrobot.network.mappers.mxc.OrderBookMapper
import com.telnemex.tradingrobot.network.networking.MXCApiREST
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryMXC
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object MXC {
    /**
     * Every path in this block calls resume once, including both catch branches; a path that
     * skipped it would leave the caller suspended forever.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine {
        launchIo {
            try {
                // Slashes become underscores and letters are upper-cased, so "btc/usdt" is sent as
                // "BTC_USDT".
                val pairToSend = pair.replace("/", "_").uppercase()
                val resp = RetrofitFactoryMXC.getRetrofit().getOrderBook(pairToSend).await()
                val result = resp.body()

                // Takes at most the first five asks and bids. If either side has fewer than five,
                // it is kept whole. Only asks are checked for emptiness.
                it.resume(if (result != null && result.data.asks.isNotEmpty()) OrderBook(
                    OrderBookMapper.map(result.data).asks.take(5),
                    OrderBookMapper.map(result.data).bids.take(5)
                ) else OrderBook())
            } catch (ex: JsonSyntaxException) {
                Log.e("myTrading", "${ex.message}")
                it.resume(OrderBook())
            } catch (ex: Exception) {
                Log.e("myTrading", "${ex.message}")
                it.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine {
        launchIo {
            try {
                // Turns the app's time labels into the interval codes sent to the API, so "1hour"
                // becomes "60m"; any other label is sent as an empty string.
                val interval = when (time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "60m"
                    "1day" -> "1d"
                    else -> ""
                }

                val pairToSend = pair.replace("/", "_").uppercase()
                val resp = RetrofitFactoryMXC.getRetrofit().getCandlestickData(pairToSend, interval).await()
                val result = resp.body()

                // Each element of data becomes one OHLC through CandleMapper, in response order; a
                // null body or empty data gives an empty list.
                it.resume(
                    if (result != null && result.data.isNotEmpty()) result.data.map { elements ->
                        CandleMapper.map(elements)
                    }
                    else listOf<OHLC>()
                )
            } catch (ex: JsonSyntaxException) {
                Log.e("myTrading", "${ex.message}")
                it.resume(listOf())
            } catch (ex: Exception) {
                Log.e("myTrading", "${ex.message}")
                it.resume(listOf())
            }
        }
    }
}
