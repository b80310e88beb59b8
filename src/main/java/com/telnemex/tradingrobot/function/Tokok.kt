/*
 * Fetches order book and candle data for a trading pair from the Tokok service through Retrofit
 * and maps the responses into app entities. Each suspend function wraps work started by launchIo
 * in suspendCoroutine, so the caller stays suspended until the launched block resumes it with a
 * result. Parse errors, other exceptions, null bodies and empty data all resume with an empty
 * value instead of throwing.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.tokok.CandleMapper
import com.telnemex.tradingrobot.network.mappers.tokok.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryTokok
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Tokok {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                // The pair is sent with an underscore separator, so "BTC/USDT" becomes "BTC_USDT".
                val currencyPair = pair.replace("/", "_")

                val response = RetrofitFactoryTokok.getRetrofit().getOrderBook(currencyPair)

                response.await().body()?.let { data ->
                    if (data.asks.isNotEmpty()) {
                        // Each side keeps at most its first five entries; asks or bids holding
                        // fewer than five are kept whole.
                        continuation.resume(
                            OrderBook(
                                asks = OrderBookMapper.map(data).asks.take(5),
                                bids = OrderBookMapper.map(data).bids.take(5)
                            )
                        )
                    } else {
                        // A response with no asks yields an empty book even when it has bids.
                        continuation.resume(OrderBook())
                    }
                } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // Parse errors are logged under the "myTrading" tag and resume with an empty book,
                // as any other exception does below.
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { continuation ->
            launchIo {
                try {
                    // Only these six names are recognised, and "1hour" is sent as "60min"; any
                    // other value sends an empty interval string.
                    val intervalValue = when (time) {
                        "1min" -> "1min"
                        "5min" -> "5min"
                        "15min" -> "15min"
                        "30min" -> "30min"
                        "1hour" -> "60min"
                        "1day" -> "1day"
                        else -> ""
                    }

                    val currencyPair = pair.replace("/", "_")

                    val response =
                        RetrofitFactoryTokok.getRetrofit().getCandlestickData(
                            currencyPair,
                            intervalValue
                        )

                    response.await().body()?.let { data ->
                        if (data.isNotEmpty())
                            // Each raw candle is mapped on its own, then the list is reversed, so
                            // the first candle received ends up last.
                            continuation.resume(data.map { CandleMapper.map(it) }.reversed())
                        else continuation.resume(emptyList())
                    } ?: continuation.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    // Failures resume with an empty list, so callers see no candles rather than an
                    // exception.
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
}
