/*
 * Fetches candlestick and order book data from Bitstamp through the Retrofit client and maps the
 * responses into the app's OHLC and OrderBook entities. Each suspend function wraps a launchIo
 * block in suspendCoroutine, so the caller stays suspended until that background block resumes the
 * continuation. Every path resumes it: a null body, empty data or a caught exception gives an
 * empty list or a default OrderBook. Exceptions are logged under the "myTrading" tag and reach the
 * caller only as these empty results.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.dto.responses.bitstamp.CandleResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitstamp.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitstamp.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitstamp
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitstamp {
    /**
     * Suspends until candles for the pair arrive. For example, "15min" becomes the step "900"; an
     * unrecognised interval is sent as an empty step.
     */
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { cont ->
            launchIo {
                // Candle interval name to step in seconds
                val t = when (time) {
                    "1min" -> "60"
                    "5min" -> "300"
                    "15min" -> "900"
                    "30min" -> "1800"
                    "1hour" -> "3600"
                    "1day" -> "86400"
                    else -> ""
                }
                try {
                    val candles: MutableList<OHLC> = mutableListOf()
                    // Strips the slash from the pair, so "BTC/USD" is sent as "BTCUSD".
                    val currencyPair = pair.replace("/", "")
                    val response: CandleResponse =
                        RetrofitFactoryBitstamp.getRetrofit().getCandlestickData(currencyPair, t).await()
                            .body() ?: run {
                            // Resumes with an empty list, then returns from launchIo so the code
                            // below cannot resume the same continuation a second time.
                            cont.resume(emptyList())
                            return@launchIo
                        }
                    // Maps each ohlc entry in response order.
                    if (response.data.ohlc.isNotEmpty()) {
                        response.data.ohlc.forEach {
                            candles.add(CandleMapper.map(it))
                        }
                        cont.resume(candles)
                    } else {
                        cont.resume(emptyList())
                    }
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON from the API ends up here.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                }
            }
        }

    /**
     * Suspends until the order book for the pair is fetched, trimmed and mapped.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook =
        suspendCoroutine { cont ->
            launchIo {
                try {
                    val currencyPair = pair.replace("/", "")
                    val response =
                        RetrofitFactoryBitstamp.getRetrofit().getOrderBook(currencyPair).await()
                            .body() ?: run {
                            // A null body resumes with a default OrderBook and leaves the block
                            // before any mapping.
                            cont.resume(OrderBook())
                            return@launchIo
                        }
                    // Keeps at most the first five asks and bids. With fewer than five, that side
                    // is kept whole.
                    if (response.asks.isNotEmpty()) {
                        val orderBookAsks =
                            OrderBookMapper.map(response).asks.take(5)
                        val orderBookBids =
                            OrderBookMapper.map(response).bids.take(5)
                        cont.resume(OrderBook(orderBookAsks, orderBookBids))
                    } else {
                        // Empty asks produce a default OrderBook even when bids are present.
                        cont.resume(
                            OrderBook()
                        )
                    }
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(
                        OrderBook()
                    )
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(
                        OrderBook()
                    )
                }
            }
        }
}
