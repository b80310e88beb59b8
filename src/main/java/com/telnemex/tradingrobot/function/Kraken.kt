/*
 * Exposes Kraken market data as suspend functions that return mapped candles or a trimmed order
 * book. Each function suspends with suspendCoroutine, runs the Retrofit request inside launchIo,
 * awaits the response body, maps it and resumes the caller from there. A null body, an empty
 * result or any caught exception resumes with an empty list or a default OrderBook, so callers get
 * empty data instead of an exception.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.kraken.CandleMapper
import com.telnemex.tradingrobot.network.mappers.kraken.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryKraken
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Kraken {

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { continuation ->

        launchIo {
            try {
                // Turns the caller's time label into Kraken's interval in minutes, for example
                // "1hour" gives "60". An unknown label gives an empty interval, which is still
                // sent with the request.
                val interval = when (time) {
                    "1min" -> "1"
                    "5min" -> "5"
                    "15min" -> "15"
                    "30min" -> "30"
                    "1hour" -> "60"
                    "1day" -> "1440"
                    else -> ""
                }
                val responce = RetrofitFactoryKraken.getRetrofit().getCandlestickData(pair, interval).await().body()
                responce?.let { response ->
                    if (response.result.isNotEmpty()) {
                        // every entry except "last" holds a list of raw candles
                        val candles = response.result.filter {
                            it.key != "last"
                        }.values.map { response -> (response as List<*>).map { CandleMapper.map(it as List<*>) } }
                        // Only the first non-"last" entry is returned. If the result holds only
                        // "last", candles is empty, so indexing throws, and the generic catch
                        // below resumes with an empty list.
                        continuation.resume(candles[0])
                    } else {
                        continuation.resume(emptyList())
                    }
                } ?: continuation.resume(emptyList())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            } catch (e: Exception) {
                // Other failures, such as a network error from await or a failed cast while
                // mapping, are logged under the same tag and also give an empty list.
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            }
        }
    }

    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                val response = RetrofitFactoryKraken.getRetrofit().getOrderBook(pair).await().body()
                response?.let { response ->
                    if (response.result.isNotEmpty()) {
                        // Only the top five levels per side are kept. With fewer than five,
                        // that side is kept whole.
                        continuation.resume(OrderBook(OrderBookMapper.map(response).asks.take(5), OrderBookMapper.map(response).bids.take(5)))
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
