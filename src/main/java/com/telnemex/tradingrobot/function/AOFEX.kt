/*
 * Fetches an order book and candles for a trading pair from the exchange's REST API through
 * Retrofit and maps the responses into app entities. Each suspend function wraps a launchIo block
 * in suspendCoroutine and resumes it once on every path: with mapped data, or with an empty result
 * when the body is null, the data is empty or an exception is thrown. Callers therefore see
 * failure and an empty market the same way.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.aofex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.aofex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryAOFEX
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AOFEX {

    /**
     * Получение стакана цен
     */
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { coro ->
        launchIo {
            // Every branch must resume exactly once, since a second resume throws
            // IllegalStateException and a missing one leaves the caller suspended.
            try {
                // The pair is rewritten for the request, so "btc/usdt" becomes "BTC-USDT".
                val formatPair = pair.replace("/", "-").uppercase()
                val response = RetrofitFactoryAOFEX.getRetrofit().getOrderBook(formatPair).await().body()
                if (response != null) {
                    // Only asks decide emptiness, so a response with asks but no bids resumes with
                    // an empty bid list.
                    if (response.result.asks.isNotEmpty()) {
                        // Only the top five levels per side are kept. A side with fewer
                        // than five keeps all of its levels.
                        coro.resume(
                            OrderBook(
                                OrderBookMapper.map(response.result).asks.take(5),
                                OrderBookMapper.map(response.result).bids.take(5)
                            )
                        )
                    } else {
                        coro.resume(OrderBook())
                    }
                } else {
                    coro.resume(OrderBook())
                }
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and answered with an empty book, just like any other
                // exception.
                Log.e("myTrading", e.message.toString())
                coro.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                coro.resume(OrderBook())
            }
        }
    }

    /**
     * Получение свечей, time — таймфрейм
     */
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { coro ->
        launchIo {
            try {
                val formatPair = pair.replace("/", "-").uppercase()
                val response = RetrofitFactoryAOFEX.getRetrofit().getCandlestickData(formatPair, time).await().body()
                if (response != null) {
                    if (response.result.data.isNotEmpty()) {
                        // Each candle is mapped, then the list is reversed, so a reply of [c3, c2,
                        // c1] reaches the caller as [c1, c2, c3].
                        coro.resume(
                            response.result.data.map { CandleMapper.map(it) }.reversed()
                        )
                    } else {
                        coro.resume(emptyList())
                    }
                } else {
                    coro.resume(emptyList())
                }
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                coro.resume(emptyList())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                coro.resume(emptyList())
            }
        }
    }

}
