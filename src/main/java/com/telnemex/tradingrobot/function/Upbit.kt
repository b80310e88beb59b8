/*
 * Fetches order books and candles from the Upbit REST API and converts them into the app's
 * OrderBook and OHLC types. Each suspend function wraps a launchIo block in suspendCoroutine, so
 * the caller suspends until the background block resumes the continuation once, with either mapped
 * data or an empty value. The pair is expected as BASE/QUOTE and is rewritten to Upbit's
 * QUOTE-BASE market code before the request. Exceptions are logged under the myTrading tag rather
 * than thrown to the caller.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.upbit.CandleMapper
import com.telnemex.tradingrobot.network.mappers.upbit.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryUpbit
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Loads Upbit market data on the IO dispatcher; failures yield empty results.
 */
object Upbit {
    /**
     * Returns an empty OrderBook for a null body, an empty array or any caught exception, so
     * callers cannot tell a failure from an empty book.
     */
    suspend fun getDataOrderBook(pair:String) : OrderBook = suspendCoroutine {cnt ->
        launchIo{
            try {
                // "BASE/QUOTE" -> Upbit market code "QUOTE-BASE"
                val s1 = pair.split("/")
                // For example, "btc/krw" becomes "KRW-BTC". A pair without a slash makes s1[1]
                // throw, and the generic catch turns that into an empty book.
                val market = (s1[1] + "-" + s1[0]).uppercase()

                val res = RetrofitFactoryUpbit.getRetrofit().getOrderBook(market).await()
                res.body()?.let{
                    // Only it[0] is mapped; any further elements of the response array are
                    // ignored.
                    if(it.isNotEmpty()){
                        // Keeps at most the top five levels per side. A side with fewer than five
                        // is kept whole.
                        val oder = OrderBook(asks = OrderBookMapper.map(it[0]).asks.take(5),
                            bids = OrderBookMapper.map(it[0]).bids.take(5))
                        cnt.resume(oder)
                    }else cnt.resume(OrderBook())
                } ?: cnt.resume(OrderBook())
            }catch (e : JsonSyntaxException){
                // JsonSyntaxException is caught before Exception, but both branches log and resume
                // the same way.
                Log.e("myTrading", e.message.toString())
                cnt.resume(OrderBook())
            }catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                cnt.resume(OrderBook())
            }

        }
    }

    /**
     * An unrecognised time label passes two empty strings as unit and count to the request.
     */
    suspend fun getDataCandle(pair: String, time :String): List<OHLC> = suspendCoroutine {cnt ->
        launchIo{
            try {
                // For example, "1hour" becomes ("minutes", "60"), and "1day" becomes ("days", "1").
                val (unit, count) = when (time) {
                    "1min" -> "minutes" to "1"
                    "5min" -> "minutes" to "5"
                    "15min" -> "minutes" to "15"
                    "30min" -> "minutes" to "30"
                    "1hour" -> "minutes" to "60"
                    "1day" -> "days" to "1"
                    else -> {
                        "" to ""
                    }
                }
                val sPair = pair.split("/")
                val market = (sPair[1] + "-" + sPair[0]).uppercase()

                val res = RetrofitFactoryUpbit.getRetrofit().getCandlestickData(unit , count , market).await()
                res.body()?.let{
                    if(it.isNotEmpty()){
                        // Each candle is mapped one to one, then the list is reversed so it runs
                        // from oldest to newest.
                        val ohlcArray = it.map {candle ->
                            CandleMapper.map(candle)
                        }
                        // the API returns newest candles first
                        cnt.resume(ohlcArray.reversed())
                    }else cnt.resume(listOf())
                } ?: cnt.resume(listOf())
            }catch (e : JsonSyntaxException){
                Log.e("myTrading", e.message.toString())
                cnt.resume(listOf())
            }catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                cnt.resume(listOf())
            }
        }
    }
}
