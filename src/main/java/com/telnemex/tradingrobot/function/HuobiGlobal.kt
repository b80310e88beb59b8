/*
 * Fetches order book and candlestick data for a trading pair over the Retrofit client and maps it
 * into the app's OrderBook and OHLC entities. Each suspend function wraps a launchIo block in
 * suspendCoroutine, so the caller waits until that block calls resume. Every branch resumes
 * exactly once. A missing body, empty data or any exception yields an empty result, so callers
 * cannot tell a failure from a market with no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.dto.responses.huobiglobal.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.huobiglobal.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.huobiglobal.CandleMapper
import com.telnemex.tradingrobot.network.mappers.huobiglobal.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryHuobiglobal
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object HuobiGlobal {

    /**
     * The pair's slashes are stripped before the request, so "BTC/USDT" is sent as "BTCUSDT". A
     * branch added without a resume would leave the caller suspended forever, and a second resume
     * would throw.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine {
        launchIo {
            try {
                val res = RetrofitFactoryHuobiglobal.getRetrofit().getOrderBook(pair.replace("/", ""))
                    .await()
                val body = res.body() as OrderBookResponse?
                if (body != null) {
                    // Only asks are checked, so a tick with bids but no asks still gives an empty
                    // OrderBook. The mapper runs twice on the same tick, once for each side.
                    if (body.tick.asks.isNotEmpty()) {
                        // Each side keeps at most its first five levels; with fewer than five asks
                        // or bids, that side is kept whole.
                        it.resume(
                            OrderBook(
                                OrderBookMapper.map(body.tick).asks.take(5),
                                OrderBookMapper.map(body.tick).bids.take(5)
                            )
                        )
                    } else {
                        it.resume(OrderBook())
                    }
                } else {
                    it.resume(OrderBook())
                }
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException gets the same handling as any other exception: it is logged
                // under the same tag and resolved to an empty result.
                Log.e("myTrading", e.message.toString())
                it.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                it.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine {
        launchIo {
            try {
                // Maps the app's timeframe to the exchange's period name
                val timeframe = when (time) {
                    "1min" -> "1min" to "1min"
                    "5min" -> "5min" to "5min"
                    "15min" -> "15min" to "15min"
                    "30min" -> "30min" to "30min"
                    "1hour" -> "60min" to "60min"
                    "1day" -> "1day" to "1day"
                    else -> "" to ""
                }
                // Only the second element of the timeframe pair is sent. "1hour" becomes "60min",
                // and any unmatched time such as "4hour" sends an empty period.
                val res = RetrofitFactoryHuobiglobal.getRetrofit().getCandlestickData(
                    pair.replace("/", ""),
                    timeframe.second
                )
                    .await()
                val body = res.body() as CandleResponse?
                if (body != null) {
                    if (body.data.isNotEmpty()) {
                        val result = body.data.map {
                            CandleMapper.map(it)
                        }.reversed()
                        it.resume(result)
                    } else {
                        it.resume(emptyList<OHLC>())
                    }
                } else {
                    it.resume(emptyList<OHLC>())
                }
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                it.resume(emptyList<OHLC>())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                it.resume(emptyList<OHLC>())
            }
        }
    }
}
