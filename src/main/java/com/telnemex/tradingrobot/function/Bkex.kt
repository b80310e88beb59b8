/*
 * Fetches order-book and candlestick data for a trading pair from the exchange's API through
 * Retrofit and maps it into the app's OrderBook and OHLC types. Each suspend function bridges to a
 * background job: suspendCoroutine parks the caller, launchIo runs the request, awaits the HTTP
 * response, maps the body and resumes the caller with the result. A missing body, empty data or
 * any exception resumes with an empty OrderBook or empty list instead of throwing, so callers see
 * failure and no data alike.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bkex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bkex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBkex
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bkex {
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // Converts the app's pair format to the exchange symbol, e.g. "btc/usdt"
                    // becomes "BTC_USDT"; Locale.ROOT keeps uppercasing independent of the device
                    // language.
                    val pairData = pair.replace("/", "_").uppercase(Locale.ROOT)
                    // Only asks are checked for emptiness; each side keeps at most its first five
                    // levels, and a side with fewer than five is kept whole.
                    RetrofitFactoryBkex.getRetrofit().getOrderBook(pairData).await().body()
                        ?.let { orderBookResponse ->
                            cont.resume(if (orderBookResponse.data.ask.isNotEmpty()) OrderBook(
                                OrderBookMapper.map(orderBookResponse.data).asks.take(5),
                                OrderBookMapper.map(orderBookResponse.data).bids.take(5)
                            ) else OrderBook())
                        } ?: cont.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    // Parse failures get the same logging and empty result as other exceptions.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
        return suspendCoroutine { cont ->
            launchIo {
                // Convert the app's interval name to the exchange's interval code
                val tag = when (time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "1h"
                    "1day" -> "1d"
                    else -> ""
                }

                try {
                    val pairData = pair.replace("/", "_").uppercase(Locale.ROOT)
                    // Any interval outside the mapped names sends an empty tag, leaving the
                    // exchange to decide how to answer.
                    RetrofitFactoryBkex.getRetrofit().getCandlestickData(pairData, tag).await()
                        .body()?.let { candleStickResponse ->
                            cont.resume(if (candleStickResponse.data.isNotEmpty()) candleStickResponse.data.map {
                                // Candles are mapped one by one and keep the order the exchange
                                // returned them in.
                                CandleMapper.map(it)
                            } else emptyList())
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
}
