/*
 * Fetches order book and candlestick data from a Binance-style REST API and turns it into app
 * entities for the given pair and base. Each function wraps a launchIo block in suspendCoroutine,
 * so the caller suspends until the network call finishes and the continuation is resumed. Inside
 * that block the pair is normalized, the Retrofit response is awaited and its body is mapped. A
 * null body, an empty payload or an exception all resume with an empty result instead of throwing.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.binance.CandleMapper
import com.telnemex.tradingrobot.network.mappers.binance.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBinance
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Binance {

    suspend fun getDataOrderBook(pair: String, base: String): OrderBook {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // For example "btc/usdt" becomes "BTCUSDT", the symbol form passed to the
                    // request.
                    val pairUpper = pair.replace("/", "").uppercase()
                    val response =
                        RetrofitFactoryBinance.getRetrofit(base).getOrderBook(pairUpper).await().body()
                    // run returns the Unit from resume, which is non-null, so the elvis branch
                    // runs only when the body is null.
                    response?.run {
                        cont.resume(
                            if (this.asks.isNotEmpty()) {
                                // Keeps at most the top five levels per side; a side with fewer
                                // than five entries is kept whole.
                                OrderBook(
                                    asks = OrderBookMapper.map(this).asks.take(5),
                                    bids = OrderBookMapper.map(this).bids.take(5)
                                )
                            } else {
                                // An empty asks list yields an empty book even when bids are
                                // present.
                                OrderBook()
                            }
                        )
                    } ?: cont.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    // Both catch branches log and resume with an empty book, so the suspended
                    // caller is resumed on failure too.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String, base: String): List<OHLC> {
        // Time labels map to interval codes, such as "1hour" to "1h"; any other label gives an
        // empty interval string, which is still sent.
        return suspendCoroutine { cont ->
            val interval = when (time) {
                "1min" -> "1m"
                "5min" -> "5m"
                "15min" -> "15m"
                "30min" -> "30m"
                "1hour" -> "1h"
                "1day" -> "1d"
                else -> {
                    ""
                }
            }
            launchIo {
                try {
                    val pairUpper = pair.replace("/", "").uppercase()
                    val response =
                        RetrofitFactoryBinance.getRetrofit(base).getCandlestickData(pairUpper, interval).await()
                            .body()
                    response?.run {
                        cont.resume(
                            if (this.isNotEmpty()) {
                                // Each raw candle is mapped one-to-one, keeping the server's
                                // order.
                                this.map { CandleMapper.map(it) }
                            } else {
                                listOf()
                            }
                        )
                    } ?: cont.resume(listOf())
                } catch (e: JsonSyntaxException) {
                    // Parse and network failures both give an empty list, the same as an empty
                    // response.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(listOf())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(listOf())
                }
            }
        }
    }
}
