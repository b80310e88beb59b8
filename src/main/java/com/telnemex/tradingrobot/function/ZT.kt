/*
 * Fetches order books and candlesticks from the exchange API through RetrofitFactoryZT and returns
 * them to suspending callers. Each function wraps a launchIo block in suspendCoroutine, and every
 * path through that block resumes the continuation once. Failed requests, null bodies and empty
 * responses all resolve to an empty OrderBook or an empty list rather than throwing.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.zt.CandleMapper
import com.telnemex.tradingrobot.network.mappers.zt.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryZT
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ZT {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {
                // The pair is turned into the exchange symbol form, so "btc/usdt" becomes
                // "BTC_USDT" before the request is sent.
                val api = RetrofitFactoryZT.getRetrofit().getOrderBook(pair.replace("/", "_").uppercase(Locale.ROOT)).await()
                api.body()?.let {
                    // Only the top five asks and bids are kept. A side with fewer than five
                    // entries is kept whole.
                    val orders = if (it.asks.isNotEmpty()) {
                        OrderBook(
                            OrderBookMapper.map(it).asks.take(5),
                            OrderBookMapper.map(it).bids.take(5)
                        )
                    } else OrderBook()
                    // The let block evaluates to the Unit from resume, which is non-null, so the
                    // elvis fallback below runs only when the body is null.
                    cont.resume(orders)
                } ?: cont.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException is caught ahead of the general handler, but both log the
                // message under the same tag and resume with an empty book.
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: java.lang.Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            // Interval names as the exchange expects them
            val timeConvert = when(time) {
                "1min" -> "1min"
                "5min" -> "5min"
                "15min" -> "15min"
                "30min" -> "30min"
                "1hour" -> "hour"
                "1day" -> "day"
                else -> ""
            }
            // A time value outside the listed six becomes an empty string, and that empty interval
            // is still sent in the request.
            try {
                val api = RetrofitFactoryZT.getRetrofit().getCandlestickData(pair.replace("/", "_").uppercase(Locale.ROOT), timeConvert).await()
                api.body()?.let {
                    // An empty array and a null body both yield an empty list, so callers cannot
                    // tell them apart.
                    if (it.isNotEmpty()) {
                        val candle:  List<OHLC> = it.map { item ->  CandleMapper.map(item)}
                        cont.resume(candle)
                    } else {
                        cont.resume(emptyList())
                    }
                } ?: cont.resume(emptyList())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(emptyList())
            } catch (e: java.lang.Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(emptyList())
            }
        }
    }
}
