/*
 * Fetches order book and candle data for a currency pair over Retrofit and maps the responses into
 * the app's own types. Each suspend function wraps work started with launchIo in suspendCoroutine,
 * so the caller waits until the IO block calls resume. Before each request the pair has its
 * slashes removed. A null body, empty data or any caught exception resumes with an empty result,
 * so callers get an empty value rather than an exception.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.dcoin.CandleMapper
import com.telnemex.tradingrobot.network.mappers.dcoin.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryDcoin
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Dcoin {
    /**
     * Each branch of the try/catch calls resume exactly once, which suspendCoroutine needs:
     * resuming twice throws IllegalStateException.
     */
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // For example, "BTC/USDT" becomes "BTCUSDT", which is the form passed to
                    // getOrderBook.
                    val newPair = pair.replace("/", "")
                    cont.resume(
                        RetrofitFactoryDcoin.getRetrofit().getOrderBook(newPair).await().body()
                            ?.let {
                                // Only asks are checked. Each side keeps at most its first five
                                // entries; a side with fewer than five is kept whole.
                                if (it.data.asks.isNotEmpty()) {
                                    // OrderBookMapper.map runs twice on the same data, once for
                                    // each side.
                                    OrderBook(
                                        OrderBookMapper.map(it.data).asks.take(5),
                                        OrderBookMapper.map(it.data).bids.take(5)
                                    )
                                } else {
                                    OrderBook()
                                }
                            } ?: OrderBook())
                } catch (e: JsonSyntaxException) {
                    // A response that fails JSON parsing ends up here and resumes with an empty
                    // OrderBook.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(
                        OrderBook()
                    )
                } catch (e: Exception) {
                    // Any other Exception from the request, the await or the mapping also resumes
                    // with an empty OrderBook.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(
                        OrderBook()
                    )
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
        return suspendCoroutine { cont ->
            launchIo {
                // Only "1hour" is renamed, to "60min". The other listed values pass through
                // unchanged, and any unlisted value leaves q at its initial value, which is still
                // sent as the interval.
                var q = ""
                when (time) {
                    "1min" -> {
                        q = "1min"
                    }
                    "5min" -> {
                        q = "5min"
                    }
                    "15min" -> {
                        q = "15min"
                    }
                    "30min" -> {
                        q = "30min"
                    }
                    "1hour" -> {
                        q = "60min"
                    }
                    "1day" -> {
                        q = "1day"
                    }
                }
                try {
                    val newPair = pair.replace("/", "")
                    cont.resume(
                        RetrofitFactoryDcoin.getRetrofit().getCandlestickData(newPair, q).await().body()
                            ?.let {
                                // Candles are mapped one by one in their received order. A null
                                // body and empty data both give an empty list.
                                if (it.data.isNotEmpty()) {
                                    it.data.map { candle -> CandleMapper.map(candle) }
                                } else {
                                    listOf()
                                }
                            } ?: listOf())
                } catch (e: JsonSyntaxException) {
                    // Errors here resume with an empty list, the same result as a missing body.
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
