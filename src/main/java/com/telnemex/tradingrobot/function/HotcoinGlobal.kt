/*
 * Fetches order book and candle data for a trading pair from the Hotcoinglobal service and
 * converts it to the app's OrderBook and OHLC types. Each suspend function suspends its caller,
 * does the Retrofit call inside a launchIo block, and resumes the caller once, with mapped data or
 * an empty result. Null bodies and exceptions caught here are logged and turned into an empty
 * OrderBook or an empty list, so callers check for emptiness rather than catch errors.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.hotcoinglobal.CandleMapper
import com.telnemex.tradingrobot.network.mappers.hotcoinglobal.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryHotcoinglobal
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object HotcoinGlobal {

    suspend fun getDataOrderBook(pair: String): OrderBook =
        suspendCoroutine { continuation ->
            launchIo {
                try{
                    // Every "/" becomes "_", so "BTC/USDT" is sent as "BTC_USDT".
                    val fixedPair = pair.replace("/", "_")
                    val result = RetrofitFactoryHotcoinglobal.getRetrofit()
                        .getOrderBook(fixedPair)
                        .await().body()

                    // A null body, such as when no body was parsed, skips to the elvis branch and
                    // yields an empty OrderBook.
                    result?.let {
                        // Only asks are checked for emptiness; at most five asks and five bids
                        // are kept, and a shorter side is kept whole.
                        val orderBook = if (result.data.depth.asks.isNotEmpty()) {
                            OrderBook(
                                OrderBookMapper.map(it.data.depth).asks.take(5),
                                OrderBookMapper.map(it.data.depth).bids.take(5)
                            )
                        } else { OrderBook() }
                        continuation.resume(orderBook)
                    } ?: continuation.resume(OrderBook())
                } catch (e: com.google.gson.JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(OrderBook())
                }
            }
        }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { continuation ->
            launchIo {
                try {
                    // Turns the interval label into seconds, for example "15min" becomes "900".
                    // Any other label gives an empty string, which is passed on as it is.
                    val type = when(time) {
                        "1min" -> "60"
                        "5min" -> "300"
                        "15min" -> "900"
                        "30min" -> "1800"
                        "1hour" -> "3600"
                        "1day" -> "86400"
                        else -> ""
                    }
                    val fixedPair = pair.replace("/","_")
                    val candlestickData = RetrofitFactoryHotcoinglobal.getRetrofit()
                        .getCandlestickData(fixedPair, type)
                        .await()
                        .body()

                    candlestickData?.let {
                        // An empty data list and a null body both give the caller an empty list.
                        if (candlestickData.data.isNotEmpty()) {
                            val candleEntityList = mutableListOf<OHLC>()
                            // Candles keep the order in which the response lists them, with one
                            // OHLC per entry.
                            candlestickData.data.forEach { candleEntityList.add(CandleMapper.map(it)) }
                            continuation.resume(candleEntityList)
                        } else { continuation.resume(emptyList()) }
                    } ?: continuation.resume(emptyList())
                } catch (e: com.google.gson.JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString() )
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString() )
                    continuation.resume(emptyList())
                }
            }
        }

}
