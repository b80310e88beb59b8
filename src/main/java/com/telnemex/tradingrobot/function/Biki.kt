/*
 * Fetches order book and candle data for a trading pair from a Retrofit exchange API and maps it
 * to the app's entities. Each suspend function wraps a coroutine started with launchIo in
 * suspendCoroutine. It resumes the caller with mapped data, or with an empty result when the body
 * is null, the data is empty or an exception is thrown. Slashes are stripped from pair names
 * before each request, and failures are logged under the "myTrading" tag.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.biki.CandleMapper
import com.telnemex.tradingrobot.network.mappers.biki.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBiki
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Biki {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                // The slash is removed for the request, so "BTC/USDT" is sent as "BTCUSDT".
                val pairName = pair.replace("/","")
                val response = RetrofitFactoryBiki.getRetrofit().getOrderBook(pairName).await()

                // Only the asks list decides the outcome: empty asks give an empty OrderBook even
                // if bids are present.
                response.body()?.let { body ->
                    if (body.data.tick.asks.isNotEmpty()) {
                        // Top five levels of each side
                        continuation.resume(
                            OrderBook(
                                OrderBookMapper.map(body).asks.take(5),
                                OrderBookMapper.map(body).bids.take(5),
                            )
                        )
                    }
                    else continuation.resume(OrderBook())
                } ?: continuation.resume(OrderBook())
            }
            catch (e: JsonSyntaxException) {
                // Both catch blocks resume with an empty book, so a failed request or parse still
                // resumes the suspended caller instead of leaving it waiting.
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
            catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }

        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { continuation ->
        launchIo {
            // Interval name to minutes
            val timeInt = when(time){
                "1min" -> "1"
                "5min" -> "5"
                "15min" -> "15"
                "30min" -> "30"
                "1hour" -> "60"
                "1day" -> "1440"
                else -> ""
            }
            try {
                val pairName = pair.replace("/","")
                // timeInt is a minute count, so "1hour" is sent as "60", and an unlisted interval
                // such as "4hour" is sent as an empty string.
                val response = RetrofitFactoryBiki.getRetrofit().getCandlestickData(pairName,timeInt).await()
                response.body()?.let { body ->
                    if (body.data.isNotEmpty()) {
                        continuation.resume(
                            body.data.map {
                                // Each raw candle maps to one OHLC, keeping the response's order.
                                CandleMapper.map(it)
                            }
                        )
                    } else {
                        continuation.resume(
                            emptyList()
                        )
                    }
                } ?: continuation.resume(emptyList())
            }
            catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            }
            catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            }
        }
    }
}
