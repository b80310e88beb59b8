/*
 * Fetches order book and candle data from the Mexo exchange through Retrofit and exposes both as
 * suspending functions. Each function suspends its caller with suspendCoroutine, starts the
 * request in launchIo, and resumes the caller with the mapped result. Failures, null bodies and
 * empty payloads all resume with an empty result rather than throwing, so callers cannot tell an
 * error apart from having no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.mexo.CandleMapper
import com.telnemex.tradingrobot.network.mappers.mexo.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryMexo
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Mexo {

    /**
     * The caller stays suspended until one of the resume calls below runs on the launched IO
     * coroutine.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                // Turns a pair such as "btc/usdt" into "BTCUSDT"; Locale.ROOT keeps the
                // upper-casing the same whatever the device locale is.
                val pairSub = pair.replace("/", "").uppercase(Locale.ROOT)
                val response = RetrofitFactoryMexo.getRetrofit().getOrderBook(pairSub).await().body()
                // Only asks are checked for emptiness, so a response that has asks but no bids
                // still yields an order book whose bids list is empty.
                response?.let { responseBody ->
                    if (responseBody.asks.isNotEmpty()) {
                        // Only the first five levels per side are kept. Fewer than five asks or
                        // bids are kept whole.
                        val asksFiltered = OrderBookMapper.map(responseBody).asks.take(5)
                        val bidsFiltered = OrderBookMapper.map(responseBody).bids.take(5)
                        continuation.resume(OrderBook(asksFiltered, bidsFiltered))
                    } else {
                        continuation.resume(OrderBook())
                    }
                } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // A parse failure is logged with the same tag as any other exception, and the
                // caller gets an empty order book either way.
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
                    // Interval names as the Mexo API expects them
                    val timeEventForDataStore = when (time) {
                        "1min" -> "1m"
                        "5min" -> "5m"
                        "15min" -> "15m"
                        "30min" -> "30m"
                        "1hour" -> "1h"
                        "1day" -> "1d"
                        else -> ""
                    }

                    // The pair goes through the same normalisation as in getDataOrderBook, so
                    // "eth/btc" becomes "ETHBTC".
                    val pairSub = pair.replace("/", "").uppercase(Locale.ROOT)
                    val response = RetrofitFactoryMexo.getRetrofit()
                        .getCandlestickData(pairSub, timeEventForDataStore)
                        .await()
                        .body()

                    // A null body and an empty candle list give the same result, an empty list.
                    response?.let { candleResponse ->
                        if (candleResponse.isNotEmpty()) {
                            val candleEntityData =
                                candleResponse.map { CandleMapper.map(it) }
                            continuation.resume(candleEntityData)
                        } else {
                            continuation.resume(emptyList())
                        }
                    } ?: continuation.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    // Mapping or network errors never reach the caller; they are logged and turned
                    // into an empty list.
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }

            }
        }
}
