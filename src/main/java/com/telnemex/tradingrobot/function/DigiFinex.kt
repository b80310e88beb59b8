/*
 * Wraps two exchange requests, the order book and candlesticks, as suspend functions. Each one
 * suspends with suspendCoroutine, runs the Retrofit call inside launchIo and resumes the caller
 * with a mapped result. A pair such as "BTC/USDT" is sent as the symbol "BTC_USDT". A null body,
 * empty data or a caught exception all resume with an empty OrderBook or an empty list.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.digifinex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.digifinex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryDigiFinex
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object DigiFinex {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                val symbol = pair.replace("/", "_")
                // The elvis branch runs only when body() is null, because the let block returns
                // the Unit from resume.
                RetrofitFactoryDigiFinex.getRetrofit().getOrderBook(symbol).await().body()?.let { orderBookDTO ->
                    if (orderBookDTO.asks.isNotEmpty()) {
                        val orderBook = OrderBookMapper.map(orderBookDTO)
                        // Asks are reversed while bids are not, and at most the first five of each
                        // side are kept. A side with fewer than five levels is kept whole.
                        cont.resume(OrderBook(orderBook.asks.reversed().take(5), orderBook.bids.take(5)))
                    } else {
                        cont.resume(OrderBook())
                    }
                } ?: cont.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and answered with an empty book, the same as any other
                // exception caught below.
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            try {
                // Exchange-specific resolution codes for the app's interval names
                val intervalChange = when (time) {
                    "1min" -> "1"
                    "5min" -> "5"
                    "15min" -> "15"
                    "30min" -> "30"
                    "1hour" -> "60"
                    "1day" -> "1D"
                    else -> ""
                }
                val symbol = pair.replace("/", "_")
                // An interval missing from the table above, such as "4hour", is sent with an empty
                // resolution string.
                RetrofitFactoryDigiFinex.getRetrofit().getCandlestickData(symbol, intervalChange).await().body()?.let { candleResponseDTO ->
                    if (candleResponseDTO.data.isNotEmpty()) {
                        // Each DTO entry becomes one OHLC through CandleMapper, and the response
                        // order is kept.
                        cont.resume(candleResponseDTO.data.map { CandleMapper.map(it) })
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
