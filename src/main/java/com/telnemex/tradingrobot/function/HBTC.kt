/*
 * Fetches order book and candlestick data for a trading pair from the HBTC API and converts it
 * into the app's OrderBook and OHLC entities. Each function wraps a Retrofit call, started through
 * launchIo, in suspendCoroutine, so the caller stays suspended until the background work resumes
 * it. Every path resumes the continuation exactly once. Exceptions, null bodies and empty results
 * resume with an empty OrderBook or an empty list instead of throwing, and exceptions are logged
 * under "myTrading".
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.hbtc.CandleMapper
import com.telnemex.tradingrobot.network.mappers.hbtc.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryHBTC
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object HBTC {

    suspend fun getDataOrderBook(pair: String) = suspendCoroutine<OrderBook> { continuation ->
        launchIo {
            try {
                // The slash is removed and the letters are uppercased, so "btc/usdt" becomes
                // "BTCUSDT".
                val symbol = pair.replace("/", "").uppercase()

                val result =
                    RetrofitFactoryHBTC.getRetrofit().getOrderBook(symbol).await().body()

                if (result != null) {
                    // Only the asks are checked, so a book that has bids but no asks is returned
                    // as an empty OrderBook.
                    if (result.asks.isNotEmpty()) {
                        // Keeps at most the top five levels per side. A side with fewer than five
                        // entries is kept whole.
                        continuation.resume(
                            OrderBook(
                                asks = (OrderBookMapper.map(result)).asks.take(5),
                                bids = (OrderBookMapper.map(result)).bids.take(5)
                            )
                        )
                    } else {
                        continuation.resume(OrderBook())
                    }
                } else {
                    continuation.resume(OrderBook())
                }
            } catch (e: Exception) {
                // When the exception has no message, toString logs the literal text "null".
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }

        }
    }

    suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> { continuation ->
        launchIo {
            // Convert the app's interval names to the exchange's notation
            val interval = when (time) {
                "1min" -> "1m"
                "5min" -> "5m"
                "15min" -> "15m"
                "30min" -> "30m"
                "1hour" -> "1h"
                "1day" -> "1d"
                else -> ""
            }
            try {
                val symbol = pair.replace("/", "").uppercase()

                val result =
                    RetrofitFactoryHBTC.getRetrofit().getCandlestickData(symbol, interval).await().body()

                if (result != null) {
                    if (result.isNotEmpty()) {
                        // The candles are mapped one by one, in the order the API returned them.
                        continuation.resume(result.map { CandleMapper.map(it) })
                    } else {
                        continuation.resume(emptyList())
                    }
                } else {
                    continuation.resume(emptyList())
                }
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            }
        }
    }

}
