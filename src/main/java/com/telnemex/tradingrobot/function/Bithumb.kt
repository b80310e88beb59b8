/*
 * Fetches order book and candle data for a trading pair from the Bithumb API and exposes it as
 * suspend functions. Each function wraps an IO job started by launchIo in suspendCoroutine. It
 * converts the pair into Bithumb's market name, awaits the Retrofit response and maps the body
 * with the bithumb mappers. Each path resumes the continuation once. A failure, null body or empty
 * data yields an empty OrderBook or an empty list instead of an exception, so callers see the same
 * result for an error and for no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bithumb.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bithumb.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBithumb
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bithumb {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                // Turns a pair such as "btc/krw" into "BTC_KRW". Locale.ROOT keeps the uppercasing
                // the same whatever the device locale is.
                val marketName = pair.replace(
                    "/",
                    "_"
                ).uppercase(Locale.ROOT)
                RetrofitFactoryBithumb.getRetrofit().getOrderBook(marketName).await().let {
                    it.body()?.let {
                        // Only asks decide emptiness, so a reply with asks but no bids still
                        // builds a book with an empty bid side. Each side keeps its first five
                        // levels.
                        if (it.data.asks.isNotEmpty()) {
                            val orderBook = OrderBook(
                                OrderBookMapper.map(it.data).asks.take(5),
                                OrderBookMapper.map(it.data).bids.take(5)
                            )
                            cont.resume(orderBook)
                        } else {
                            val orderBook = OrderBook()
                            cont.resume(orderBook)
                        }
                    } ?: cont.resume(OrderBook())
                }
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                val orderBook = OrderBook()
                cont.resume(orderBook)
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                val orderBook = OrderBook()
                cont.resume(orderBook)
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { cont ->
            launchIo {
                // Map the app's period names to Bithumb candle intervals
                val period = when (time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "1h"
                    "1day" -> "24h"
                    else -> ""
                }
                try {
                    val marketName = pair.replace("/", "_").uppercase(Locale.ROOT)
                    RetrofitFactoryBithumb.getRetrofit().getCandlestickData(marketName, period).await()
                        .let {
                            it.body()?.let {
                                // Each raw candle entry is mapped to one OHLC, keeping the
                                // response order.
                                if (it.data.isNotEmpty()) {
                                    cont.resume(it.data.map { extract -> CandleMapper.map(extract) })
                                } else {
                                    cont.resume(emptyList())
                                }
                            } ?: cont.resume(emptyList())
                        }
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                }
            }
        }
}
