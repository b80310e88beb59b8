/*
 * Fetches order book and candlestick data for a trading pair from the XT exchange and returns it
 * to suspending callers. Each method suspends the caller with suspendCoroutine and does the
 * request inside launchIo. It then awaits the Retrofit response, maps the body with the xt mappers
 * and resumes the caller with the result. A null body, empty data or a caught exception is logged
 * under "myTrading" and answered with an empty OrderBook or empty list, so no exception reaches
 * the caller.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.xt.CandleMapper
import com.telnemex.tradingrobot.network.mappers.xt.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryXT
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object XT {
    suspend fun getDataOrderBook(pair: String): OrderBook {
        // The caller stays suspended until one of the resume calls below runs. Each branch resumes
        // exactly once, because resuming the same continuation twice would throw.
        return suspendCoroutine { continuation ->
            launchIo {
                try {
                    // A pair such as "BTC/USDT" becomes "BTC_USDT", the symbol form passed to the
                    // request.
                    val pairSymbol = pair.replace("/", "_")
                    // If the awaited request fails, the exception lands in the catch blocks below.
                    val response = RetrofitFactoryXT.getRetrofit().getOrderBook(pairSymbol).await()

                    response.body()?.let {
                        // Only asks are checked. Up to five levels are kept on each side; a
                        // shorter side keeps all of its levels.
                        if (it.asks.isNotEmpty()) {
                            val asks = OrderBookMapper.map(it)
                                .asks
                                .take(5)
                            // The body is mapped a second time here for bids, so asks and bids
                            // come from the same response.
                            val bids = OrderBookMapper.map(it)
                                .bids
                                .take(5)
                            continuation.resume(OrderBook(asks, bids))
                        } else {
                            continuation.resume(OrderBook())
                        }
                    } ?: continuation.resume(OrderBook())
                } catch (exception: JsonSyntaxException) {
                    // A JSON parse error is handled the same way as any other exception.
                    Log.e("myTrading", exception.message.toString())
                    continuation.resume(OrderBook())
                } catch (exception: Exception) {
                    Log.e("myTrading", exception.message.toString())
                    continuation.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
        return suspendCoroutine { continuation ->
            launchIo {
                try {
                    // Only the six listed names pass through unchanged. Any other value, for
                    // example "4hour", is sent as an empty interval string.
                    val interval = when (time) {
                        "1min" -> {
                            "1min"
                        }

                        "5min" -> {
                            "5min"
                        }

                        "15min" -> {
                            "15min"
                        }

                        "30min" -> {
                            "30min"
                        }

                        "1hour" -> {
                            "1hour"
                        }

                        "1day" -> {
                            "1day"
                        }

                        else -> ""
                    }

                    val pairSymbol = pair.replace("/", "_")
                    val response = RetrofitFactoryXT.getRetrofit().getCandlestickData(
                        symbol = pairSymbol,
                        interval = interval
                    ).await()

                    response.body()?.let {
                        if (it.datas.isNotEmpty()) {
                            // Each entry in datas becomes one OHLC, in the order the response
                            // lists them.
                            continuation.resume(it.datas.map { CandleMapper.map(it) })
                        } else {
                            continuation.resume(emptyList())
                        }
                    } ?: continuation.resume(emptyList())
                } catch (exception: JsonSyntaxException) {
                    Log.e("myTrading", exception.message.toString())
                    continuation.resume(emptyList())
                } catch (exception: Exception) {
                    Log.e("myTrading", exception.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
