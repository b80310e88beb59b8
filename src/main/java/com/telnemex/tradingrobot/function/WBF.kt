/*
 * Fetches order book and candle data from an exchange API through Retrofit, turning each
 * background request into a suspend call. Each function starts the request with launchIo inside
 * suspendCoroutine and resumes the caller with mapped results. A missing body, empty data or any
 * exception resumes with an empty OrderBook or empty list, so callers get no error.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.wbf.CandleMapper
import com.telnemex.tradingrobot.network.mappers.wbf.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryWBF
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object WBF {
    /**
     * Every branch, including both catch blocks, ends in cont.resume so the suspended caller is
     * not left waiting.
     */
    suspend fun getDataOrderBook(pair: String) = suspendCoroutine<OrderBook> { cont ->
        launchIo {
            try {
                // The API takes pairs without a slash, so "BTC/USDT" is sent as "BTCUSDT".
                val apiPair = pair.replace("/", "")
                val response = RetrofitFactoryWBF.getRetrofit().getOrderBook(apiPair)
                response.await().body()?.let {
                    // Only asks are checked for emptiness; when present, the first five levels of
                    // each side are kept.
                    if (it.data.tick.asks.isNotEmpty())
                        cont.resume(
                            OrderBook(
                                asks = OrderBookMapper.map(it.data).asks.take(5),
                                bids = OrderBookMapper.map(it.data).bids.take(5)
                            )
                        )
                    else cont.resume(
                        OrderBook()
                    )
                } ?: cont.resume(
                    // An empty body must still resume the caller
                    OrderBook()
                )
            } catch (e: JsonSyntaxException) {
                // Parse errors are logged and answered with an empty book, just like other
                // failures.
                Log.e("myTrading", "${e.message}")
                cont.resume(
                    OrderBook()
                )
            } catch (e: Exception) {
                Log.e("myTrading", "${e.message}")
                cont.resume(
                    OrderBook()
                )
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> {cont->
        launchIo {
            try {
                // Interval labels become minute counts, e.g. "1hour" gives "60" and "1day" gives
                // 1440 minutes; an unknown label sends an empty period.
                val period = when (time) {
                    "1min" -> "1"
                    "5min" -> "5"
                    "15min" -> "15"
                    "30min" -> "30"
                    "1hour" -> "60"
                    "1day" -> "1440"
                    else -> ""
                }
                val apiPair = pair.replace("/", "")
                RetrofitFactoryWBF.getRetrofit().getCandlestickData(apiPair, period).await().body()?.let {
                    // Each raw candle goes through CandleMapper; empty data resumes with an empty
                    // list.
                    if (it.data.isNotEmpty())
                        cont.resume(it.data.map { data -> CandleMapper.map(data) })
                    else cont.resume(emptyList())
                } ?: cont.resume(emptyList())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", "${e.message}")
                cont.resume(emptyList())
            } catch (e: Exception) {
                Log.e("myTrading", "${e.message}")
                cont.resume(emptyList())
            }
        }
    }
}
