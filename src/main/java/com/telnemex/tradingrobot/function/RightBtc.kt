/*
 * Fetches order books and candles for a currency pair from the RightBtc API and returns them as
 * the app's OrderBook and OHLC types. Each suspend function wraps a launchIo block in
 * suspendCoroutine, builds the symbol from the pair, awaits the Retrofit call and maps the
 * response body with the matching mapper. Every path, including failures, resumes the continuation
 * exactly once, so callers get an empty result instead of an exception.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.rightbtc.CandleMapper
import com.telnemex.tradingrobot.network.mappers.rightbtc.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryRightBtc
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RightBtc {

    /**
     * The caller gets OrderBook() when the body is null, when there are no asks, or when any
     * exception is thrown.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine { continuation ->

            launchIo{
                try {
                    val bidsAsksReplaceSlash = pair.replace("/", "")
                    // For "btc/usdt" the slash is removed and Locale.ROOT uppercasing gives
                    // "BTCUSDT", whatever the device locale is.
                    val symbol = bidsAsksReplaceSlash.uppercase(Locale.ROOT)
                    val response = RetrofitFactoryRightBtc.getRetrofit().getOrderBook(symbol)
                        .await()
                        .body()

                    response?.let {

                        // Only asks are checked, so a response with bids but no asks still yields
                        // an empty OrderBook().
                        if (it.asks.isNotEmpty())
                            // Each side keeps at most its first five entries; a side with fewer
                            // than five is kept whole.
                            continuation.resume(
                                OrderBook(
                                    asks = OrderBookMapper.map(it).asks.take(5),
                                    bids = OrderBookMapper.map(it).bids.take(5)
                                )
                            )
                        else continuation.resume(OrderBook())
                    } ?: continuation.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    // JsonSyntaxException is caught before the general Exception, but both
                    // handlers log under "myTrading" and resume with an empty book.
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(OrderBook())
                }
            }
        }
    }

    /**
     * The result is the mapped candle list, or an empty list when the body is null or empty or the
     * request fails.
     */
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {

        return suspendCoroutine { continuation ->

            launchIo{
                // Any unlisted value, for example "4hour", maps to "" and is still sent as the
                // timeFrame.
                try {
                    // Candle interval in seconds
                    val timeReplace = when (time) {
                        "1min" -> "60"
                        "5min" -> "300"
                        "15min" -> "900"
                        "30min" -> "1800"
                        "1hour" -> "3600"
                        "1day" -> "86400"
                        else -> ""
                    }

                    val bidsAsksReplaceSlash = pair.replace("/", "")
                    val symbol = bidsAsksReplaceSlash.uppercase(Locale.ROOT)

                    val response = RetrofitFactoryRightBtc.getRetrofit().getCandlestickData(
                        symbol = symbol, timeFrame = timeReplace
                    ).await().body()

                    response?.let { it ->
                        if (it.isNotEmpty()) {

                            val valuesNew = mutableListOf<OHLC>()
                            it.forEach {
                                valuesNew.add(CandleMapper.map(it))
                            }
                            // Candles keep the response's order through mapping, and the list is
                            // then reversed, so the response's last candle comes first.
                            continuation.resume(valuesNew.reversed())
                        } else continuation.resume(listOf())
                    } ?: continuation.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
