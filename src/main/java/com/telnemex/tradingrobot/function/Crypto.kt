/*
 * Fetches an exchange order book and candlestick series for a trading pair and maps them into the
 * app's entities. Each function turns a background job into a suspend call: suspendCoroutine parks
 * the caller while the Retrofit request runs inside launchIo, and each path resumes once, with
 * either the mapped result or an empty default. Errors are logged under "myTrading" and are not
 * rethrown to the caller.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.crypto.CandleMapper
import com.telnemex.tradingrobot.network.mappers.crypto.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryCrypto
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Crypto {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                // The pair is rewritten to the exchange's symbol form, so "btc/usdt" becomes
                // "BTC_USDT".
                val response = RetrofitFactoryCrypto.getRetrofit().getOrderBook(
                    pair.replace("/", "_").uppercase(Locale.ROOT)
                ).await().body()
                // A null body, result or data list falls through to the elvis branch and yields an
                // empty OrderBook; only the first data entry is read.
                response?.result?.data?.let {
                    if (it.isNotEmpty()) {
                        // Each side keeps at most its first five levels; fewer than five asks or
                        // bids are kept whole.
                        cont.resume(
                            OrderBook(
                                OrderBookMapper.map(it[0]).asks.take(5),
                                OrderBookMapper.map(it[0]).bids.take(5),
                            )
                        )
                    } else {
                        cont.resume(OrderBook())
                    }
                } ?: cont.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // JSON parse failures are caught first but get the same handling as any other
                // exception.
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }

    /**
     * Returns an empty list on a missing body, empty data or any thrown exception, so callers
     * cannot tell an outage from no data.
     */
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            try {
                // Convert the app's timeframe names to the exchange's interval codes
                val timeConv = when (time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "1h"
                    "1day" -> "1D"
                    else -> ""
                }

                val response = RetrofitFactoryCrypto.getRetrofit().getCandlestickData(
                    pair.replace("/", "_").uppercase(Locale.ROOT), timeConv
                ).await().body()
                response?.result?.data?.let {
                    if (it.isNotEmpty()) {
                        // Candles keep the order in which the exchange returned them.
                        cont.resume(it.map { dt -> CandleMapper.map(dt) })
                    } else {
                        cont.resume(emptyList())
                    }
                } ?: cont.resume(emptyList())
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
