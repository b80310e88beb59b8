/*
 * Fetches an order book and candles for a trading pair through RetrofitFactoryBigONE and hands
 * them to a suspending caller. Each function starts a launchIo job inside suspendCoroutine, then
 * resumes the caller from that job with the mapped result. When the body is null, a request fails
 * or mapping throws, the caller gets an empty OrderBook or an empty list instead of an exception.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bigone.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bigone.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBigONE
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BigONE {

    suspend fun getDataOrderBook(pair: String) = suspendCoroutine { cont ->
        launchIo {
            try {
                // Builds the pair id, so "btc/usdt" becomes "BTC-USDT".
                val id = pair.replace("/", "-").uppercase()
                val data = RetrofitFactoryBigONE.getRetrofit().getOrderBook(id).await().body()

                data?.let {
                    // Only asks are checked for emptiness. Each side keeps at most its first five
                    // entries; a side with fewer than five is kept whole.
                    val book = if (data.data.asks.isNotEmpty())
                        OrderBook(OrderBookMapper.map(data.data).asks.take(5),
                                OrderBookMapper.map(data.data).bids.take(5)) else OrderBook()
                    // Every branch and catch resumes exactly once, because a second resume on the
                    // same continuation throws IllegalStateException.
                    cont.resume(book)
                } ?: cont.resume(OrderBook())
            } catch (e : JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }
            catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            }

        }
    }

    suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> { cont ->
        launchIo {
            // For example, "15min" becomes "min15". Any other value, such as "4hour", gives an
            // empty period that is still sent with the request.
            val period = when(time){
                "1min" -> "min1"
                "5min" -> "min5"
                "15min" -> "min15"
                "30min" -> "min30"
                "1hour" -> "hour1"
                "1day" -> "day1"
                else -> ""
            }
            try {
                val id = pair.replace("/", "-").uppercase()
                val candleResponse = RetrofitFactoryBigONE.getRetrofit().getCandlestickData(id, period).await().body()
                candleResponse?.let {
                    val candles = if (candleResponse.data.isNotEmpty())
                        // Mapped candles are returned in the reverse of the response order, so
                        // [c1, c2, c3] becomes [c3, c2, c1].
                        candleResponse.data.map { CandleMapper.map(it) }.reversed() else listOf()
                    cont.resume(candles)
                } ?: cont.resume(listOf())
            }catch (e : JsonSyntaxException){
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            }catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            }
        }
    }
}
