/*
 * Fetches a trading pair's order book and candlestick data from the Indoex API and returns them as
 * app entities. Each suspend function suspends its caller, starts the request through launchIo,
 * and resumes the continuation once with either mapped data or an empty fallback. The pair is
 * rewritten into the API's format before each request. Errors are logged under the tag "myTrading"
 * and are not passed back to the caller.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.indoex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.indoex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryIndoex
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Indoex {

    /**
     * The caller stays suspended until the launched block resumes the continuation, so every
     * branch below must resume exactly once.
     */
    suspend fun getDataOrderBook(pair: String) = suspendCoroutine<OrderBook> { continuation ->
        launchIo {
            try {
                // For example, "eth/btc" becomes "ETH_BTC".
                val myPair = pair.replace("/", "_").uppercase()

                val orderBook = RetrofitFactoryIndoex
                    .getRetrofit()
                    .getOrderBook(myPair)
                    .await()
                    .body()

                // A null body, which Retrofit returns for unsuccessful responses, falls through to
                // an empty OrderBook.
                orderBook?.let {
                    // Only asks are checked, so a book with asks but no bids is still mapped, with
                    // an empty bids list.
                    if (it.asks.isNotEmpty())
                        // Takes at most the first five levels of each side; a side with fewer than
                        // five is kept whole.
                        continuation.resume(
                            OrderBook(
                                asks = OrderBookMapper.map(it).asks.take(5),
                                bids = OrderBookMapper.map(it).bids.take(5),
                            )
                        ) else continuation.resume(OrderBook())
                } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException is caught before the general case, but both branches log the
                // message and resume with an empty book.
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String) = suspendCoroutine<List<OHLC>> { continuation ->
        launchIo {
            try {
                val myPair = pair.replace("/", "_").uppercase()

                val orderBook = RetrofitFactoryIndoex
                    .getRetrofit()
                    .getCandlestickData(myPair)
                    .await()
                    .body()

                orderBook?.let {
                    // The mapped candles are reversed, so an API list [a, b, c] is returned as [c,
                    // b, a].
                    if (it.analytics.isNotEmpty())
                        continuation.resume(
                            it.analytics.map { df -> CandleMapper.map(df) }.reversed()
                        ) else continuation.resume(listOf())
                } ?: continuation.resume(listOf())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(listOf())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(listOf())
            }
        }
    }
}
