/*
 * Fetches a trading pair's order book and candlestick data over the Retrofit service from
 * RetrofitFactoryHoo and maps the responses into app entities. Each suspend function wraps the
 * request in suspendCoroutine: the caller suspends while launchIo runs the call, and each branch
 * resumes the continuation once. Empty data, a null body or any exception resumes with an empty
 * OrderBook or empty list instead of throwing.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.hoo.CandleMapper
import com.telnemex.tradingrobot.network.mappers.hoo.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryHoo
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Hoo {
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine {
            launchIo {
                try {
                    // A pair such as "btc/usdt" becomes "BTC-USDT" before it is sent.
                    val tickerPair = pair.replace("/", "-").uppercase()
                    val orderBook = RetrofitFactoryHoo.getRetrofit().getOrderBook(tickerPair)
                    // await suspends until the deferred call finishes; Retrofit gives a null body
                    // on an unsuccessful response, which falls to the elvis branch and yields an
                    // empty OrderBook.
                    orderBook.await().body()?.let { response ->
                        if (response.data.asks.isNotEmpty()) {
                            // Only asks are checked for emptiness; at most five entries are taken
                            // from each side, and a side with fewer is kept whole.
                            val orderBookData = OrderBook(
                                OrderBookMapper.map(response.data).asks.take(5),
                                OrderBookMapper.map(response.data).bids.take(5)
                            )
                            // Here it is the continuation, because the let lambda names its own
                            // parameter response.
                            it.resume(orderBookData)
                        } else {
                            it.resume(OrderBook())
                        }
                    } ?: it.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", "${e.message.toString()}")
                    it.resume(OrderBook())
                } catch (e: Exception) {
                    // Network and mapping failures also resume with an empty book, so the
                    // suspended caller is always released.
                    Log.e("myTrading", "${e.message.toString()}")
                    it.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
        return suspendCoroutine {
            launchIo {
                try {
                    // Lowercase interval names are capitalised, so "15min" becomes "15Min"; any
                    // other value, such as "4hour", becomes an empty string and is still sent.
                    val interval = when (time) {
                        "1min" -> "1Min"
                        "5min" -> "5Min"
                        "15min" -> "15Min"
                        "30min" -> "30Min"
                        "1hour" -> "1Hour"
                        "1day" -> "1Day"
                        else -> ""
                    }
                    val tickerPair = pair.replace("/", "-").uppercase()
                    val ohlc = RetrofitFactoryHoo.getRetrofit().getCandlestickData(tickerPair, interval)
                    ohlc.await().body()?.let { ohlc ->
                        if (ohlc.data.isNotEmpty()) {
                            // Inside map, it is each raw candle; outside map it is still the
                            // continuation.
                            val ohlccli = ohlc.data.map {
                                CandleMapper.map(it)
                            }
                            it.resume(ohlccli)
                        } else {
                            it.resume(emptyList())
                        }
                    } ?: it.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", "${e.message.toString()}")
                    it.resume(emptyList())
                } catch (e: Exception) {
                    // As with the order book, every failure here resumes with an empty list.
                    Log.e("myTrading", "${e.message.toString()}")
                    it.resume(emptyList())
                }
            }
        }
    }
}
