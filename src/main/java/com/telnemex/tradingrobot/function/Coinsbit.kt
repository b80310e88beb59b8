/*
 * Fetches an order book or a candle history for a trading pair from the API that
 * RetrofitFactoryCoinsbit builds, and maps the responses into the app's OrderBook and OHLC
 * entities. Each suspend function wraps work started by launchIo in suspendCoroutine, so the
 * caller suspends until that job resumes it with a result. Failures never reach the caller: they
 * are logged under "myTrading" and turned into an empty OrderBook or an empty list.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.coinsbit.CandleMapper
import com.telnemex.tradingrobot.network.mappers.coinsbit.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryCoinsbit
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Coinsbit {

    suspend fun getDataOrderBook(pair: String): OrderBook {
        // Every path in the launched job calls cont.resume exactly once; a path that skipped it
        // would leave the caller suspended forever.
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // The pair is rewritten into the API's symbol form, so "btc/usdt" becomes
                    // "BTC_USDT"; a null body falls through to the empty OrderBook.
                    val orderBook = RetrofitFactoryCoinsbit.getRetrofit().getOrderBook(pair.replace("/", "_").uppercase()).await()
                        .body()?.let {
                            // Only asks are checked; each side keeps at most its first five levels,
                            // and fewer than five asks or bids are kept whole.
                            if (it.asks.isNotEmpty()) {
                                OrderBook(
                                    OrderBookMapper.map(it).asks.take(5),
                                    OrderBookMapper.map(it).bids.take(5)
                                )
                            } else {
                                OrderBook()
                            }
                        } ?: OrderBook()
                    cont.resume(orderBook)
                } catch (ex: JsonSyntaxException) {
                    // Malformed JSON lands here and yields the same empty OrderBook as any other
                    // failure, such as a network error caught below.
                    Log.e("myTrading", ex.message.toString())
                    cont.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC>  {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // Candle interval in seconds and the start of the requested history (epoch seconds)
                    var interval = ""
                    // A time value that matches no branch leaves interval empty and from at 0, and
                    // the request is still sent.
                    var from: Long = 0L
                    when(time) {
                        "1min" -> {
                            interval = "60"
                            // Each branch looks back 200 candles: 12000 / 60 = 200, and likewise
                            // 60000 / 300, 180000 / 900, 360000 / 1800, 720000 / 3600 and 17280000
                            // / 86400.
                            from = timeNow()/1000 - 12000
                        }
                        "5min" -> {
                            interval = "300"
                            from = timeNow()/1000 - 60000
                        }
                        "15min" -> {
                            interval = "900"
                            from = timeNow()/1000 - 180000
                        }
                        "30min" -> {
                            interval = "1800"
                            from = timeNow()/1000 - 360000
                        }
                        "1hour" -> {
                            interval = "3600"
                            from = timeNow()/1000 - 720000
                        }
                        "1day" -> {
                            interval = "86400"
                            from = timeNow()/1000 - 17280000
                        }
                    }
                    // The pair is rewritten the same way as in getDataOrderBook, and each kline
                    // entry maps, in order, to one OHLC. An empty or null response gives an empty
                    // list.
                    val candleList = RetrofitFactoryCoinsbit.getRetrofit().getCandlestickData(pair.replace("/", "_").uppercase(), interval, from).await().body()?.let {
                        if (it.result.kline.isNotEmpty()) {
                            it.result.kline.map {
                                CandleMapper.map(it)
                            }
                        } else {
                            listOf()
                        }
                    } ?: listOf()

                    cont.resume(candleList)
                } catch (ex: JsonSyntaxException) {
                    // Malformed JSON and any other exception both end in an empty list, so callers
                    // cannot tell a failure from a period with no candles.
                    Log.e("myTrading", ex.message.toString())
                    cont.resume(listOf())
                }  catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(listOf())
                }
            }
        }
    }
}
