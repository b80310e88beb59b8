/*
 * Fetches order books and candles for a trading pair from the Bitfinex REST API and converts the
 * replies through the Bitfinex mappers into the app's OrderBook and OHLC types. Each suspend
 * function wraps a coroutine started by launchIo in suspendCoroutine. The pair is normalised by
 * removing "/" and uppercasing, and the caller is resumed with either the mapped result or an
 * empty default. Errors are logged under the "myTrading" tag rather than rethrown.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitfinex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitfinex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitfinex
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitfinex {

    /**
     * Never throws. Network or parse failures and an empty reply yield an empty OrderBook.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook =
        suspendCoroutine { continuation ->
            launchIo {
                // Starts empty so every catch branch can resume with it; it is replaced only when
                // the reply body is non-empty.
                var data = OrderBook()
                try {
                    // For example "btc/usd" becomes "BTCUSD" before being sent to getOrderBook.
                    val newPairs = pair.replace("/", "").uppercase()
                    val response = RetrofitFactoryBitfinex.getRetrofit().getOrderBook(newPairs).await()
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            // Each side keeps at most its first five levels; a side with fewer than
                            // five is kept whole.
                            data = OrderBook(
                                OrderBookMapper.map(it).asks.take(5),
                                OrderBookMapper.map(it).bids.take(5)
                            )
                        }
                    }
                    continuation.resume(data)
                } catch (error: JsonSyntaxException) {
                    Log.e("myTrading", error.message.toString())
                    continuation.resume(data)
                } catch (error: Exception) {
                    Log.e("myTrading", error.message.toString())
                    continuation.resume(data)
                }
            }
        }

    /**
     * Like getDataOrderBook, failures and empty replies resume with an empty list. A time value
     * outside the mapped set becomes an empty timeframe, which is still sent in the request.
     */
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { continuation ->
            launchIo {
                var data: List<OHLC> = listOf()
                // Bitfinex timeframe notation
                val newTime = when (time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "1h"
                    "1day" -> "1D"
                    else -> ""
                }
                try {
                    val newPairs = pair.replace("/", "").uppercase()
                    val response = RetrofitFactoryBitfinex.getRetrofit().getCandlestickData(
                        newPairs,
                        newTime
                    ).await()
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            // Each raw entry is mapped on its own and the list is then reversed,
                            // so API entries [a, b, c] become [c', b', a'].
                            data = it.map { il -> CandleMapper.map(il) }.reversed()
                        }
                    }
                    continuation.resume(data)
                } catch (error: JsonSyntaxException) {
                    Log.e("myTrading", error.message.toString())
                    continuation.resume(data)
                } catch (error: Exception) {
                    Log.e("myTrading", error.message.toString())
                    continuation.resume(data)
                }

            }
        }
}
