/*
 * Fetches an order book snapshot and a candlestick series for a trading pair through the Bidesk
 * Retrofit client and maps them into the app's OrderBook and OHLC entities. Each suspend function
 * wraps a job started by launchIo in suspendCoroutine, so the caller suspends until that job
 * resumes it once. Pair names have slashes dropped and are uppercased before the request. A null
 * body, empty data or a thrown exception ends in an empty result instead of an error, and
 * exceptions are logged.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bidesk.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bidesk.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBidesk
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bidesk {

    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine {
            launchIo {
                try {
                    // For example, "btc/usdt" becomes "BTCUSDT".
                    val pairOrder = pair.replace("/", "").uppercase()
                    val ord = RetrofitFactoryBidesk.getRetrofit().getOrderBook(pairOrder).await().body()
                    if (ord != null) {
                        // Only the asks side decides this branch: empty asks return an empty
                        // OrderBook even when bids exist, while non-empty asks with no bids keep
                        // an empty bids list.
                        if (ord.asks.isNotEmpty()) {
                            // Keeps at most the top five levels per side; a side with fewer than
                            // five levels is kept whole.
                            it.resume(
                                OrderBook(
                                    OrderBookMapper.map(ord).asks.take(5),
                                    OrderBookMapper.map(ord).bids.take(5)
                                )
                            )
                        } else {
                            it.resume(OrderBook())
                        }

                    } else {
                        it.resume(OrderBook())
                    }
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON and any other failure both log and resume with an empty
                    // OrderBook, so the suspended caller still gets a value.
                    Log.e("myTrading", e.message.toString())
                    it.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    it.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(
        pair: String,
        time: String
    ): List<OHLC> {
        return suspendCoroutine {
            launchIo {
                try {
                    // Only these six labels are translated; any other value, such as "4hour", is
                    // sent as an empty interval.
                    val timeT = when (time) {
                        "1min" -> "1m"
                        "5min" -> "5m"
                        "15min" -> "15m"
                        "30min" -> "30m"
                        "1hour" -> "1h"
                        "1day" -> "1d"
                        else -> ""
                    }
                    val pairOrder = pair.replace("/", "").uppercase()
                    val candle = RetrofitFactoryBidesk.getRetrofit().getCandlestickData(pairOrder, timeT).await().body()
                    if (candle != null) {
                        if (candle.isNotEmpty()) {
                            // Each raw candle is mapped in the order the response lists it.
                            it.resume(candle.map { e -> CandleMapper.map(e) })
                        } else {
                            it.resume(listOf())
                        }

                    } else {
                        it.resume(listOf())
                    }
                } catch (e: JsonSyntaxException) {
                    // Failures resume with an empty list, as for a missing or empty body.
                    Log.e("myTrading", e.message.toString())
                    it.resume(listOf())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    it.resume(listOf())
                }
            }
        }
    }
}
