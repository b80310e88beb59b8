/*
 * Fetches order book and candle data for a pair from the ZB Retrofit service and maps them into
 * the app's OrderBook and OHLC types. Each function wraps work launched through launchIo in
 * suspendCoroutine and resumes exactly once on every path. An empty body, empty data or any
 * exception is logged and turned into an empty result instead of being thrown.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.zb.CandleMapper
import com.telnemex.tradingrobot.network.mappers.zb.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryZB
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ZB {
    suspend fun getDataOrderBook(
            pair: String
    ): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                // The slash-separated pair becomes underscore-separated, so "BTC/USDT" is sent as
                // "BTC_USDT".
                val paramPair = pair.replace("/", "_")
                val response = RetrofitFactoryZB.getRetrofit().getOrderBook(paramPair).await()
                // The let block ends in resume, which returns Unit, so the elvis branch runs only
                // when the body is null; only asks are checked, so a book with bids but no asks
                // also yields an empty OrderBook.
                response.body()?.let { data ->
                    if (data.asks.isNotEmpty()) {
                        // At most five levels are kept on each side; shorter sides are kept whole.
                        val nedata = OrderBook(
                                asks = OrderBookMapper.map(data).asks.take(5),
                                bids = OrderBookMapper.map(data).bids.take(5)
                        )

                        cont.resume(nedata)
                    } else {
                        cont.resume(OrderBook())
                    }
                } ?: cont.resume(OrderBook())
            } catch (ce: JsonSyntaxException) {
                // This is handled the same as the general catch, so callers get an empty book and
                // cannot tell a failure from an empty market.
                Log.e("myTrading", "${ce.message}")
                cont.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", "${e.message}")
                cont.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(
            pair: String,
            time: String
    ): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            try {
                val paramPair = pair.replace("/", "_")
                // The interval string is passed through unchanged as the request type.
                val response = RetrofitFactoryZB.getRetrofit().getCandlestickData(
                        pair = paramPair,
                        type = time
                ).await()
                response.body()?.let { data ->
                    if (data.data.isNotEmpty()) {
                        // Each raw candle maps to one OHLC, keeping the response order.
                        cont.resume(
                                data.data.map {
                                    CandleMapper.map(it)
                                }
                        )
                    } else {
                        cont.resume(emptyList())
                    }
                } ?: cont.resume(emptyList())
            } catch (ce: JsonSyntaxException) {
                Log.e("myTrading", "${ce.message}")
                cont.resume(emptyList())
            } catch (e: Exception) {
                Log.e("myTrading", "${e.message}")
                cont.resume(emptyList())
            }
        }
    }
}
