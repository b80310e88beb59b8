/*
 * Fetches order books and candlesticks for a trading pair from Bibox through the Retrofit client,
 * and hands back app entities built by the Bibox mappers. Each method suspends the caller with
 * suspendCoroutine, runs the request inside the block given to launchIo, and resumes the
 * continuation once on every path. Any Exception, including JSON parse failures, is logged and
 * turned into an empty result, so callers get no exception for failed requests.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bibox.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bibox.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBibox
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bibox {

    /**
     * The pair is normalised before the call, so "eth/btc" is sent as "ETH_BTC".
     */
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine  { continuation ->
            launchIo {
                try {
                  val orderBookDTO = RetrofitFactoryBibox.getRetrofit()
                        .getOrderBook(
                                pair.replace("/", "_").uppercase()
                        ).await().body()?.let { bookDTO ->
                            if (bookDTO.result.asks.isNotEmpty()) {
                                // At most five asks and five bids are kept; a shorter
                                // side is kept whole.
                                OrderBook(
                                        OrderBookMapper.map(bookDTO.result).asks.take(5),
                                        OrderBookMapper.map(bookDTO.result).bids.take(5)
                                )
                            } else {
                                // Only the asks are checked, so a response with bids but no asks
                                // still gives an empty OrderBook.
                                OrderBook()
                            }
                        }
                    // Retrofit's body() is null for unsuccessful responses, which also yields an
                    // empty OrderBook.
                    continuation.resume(orderBookDTO ?: OrderBook())
                } catch (jsonError: JsonSyntaxException) {
                    // Parse errors are logged under the "myTrading" tag and answered with an empty
                    // book, the same outcome as the general catch below.
                    Log.e("myTrading", jsonError.message.toString())
                    val orderBookDTO = OrderBook()
                    continuation.resume(orderBookDTO)
                } catch (error: Exception) {
                    Log.e("myTrading", error.message.toString())
                    val orderBookDTO = OrderBook()
                    continuation.resume(orderBookDTO)
                }
            }
        }
    }


    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
        return suspendCoroutine { continuation ->
            launchIo {

                try {
                    // Only "1day" is renamed, to "day". The other listed values pass through
                    // unchanged, and any other input, such as "4hour", is sent to the API as an
                    // empty string.
                    val realTime =  when (time) {
                        "1min" -> "1min"
                        "5min" -> "5min"
                        "15min" -> "15min"
                        "30min" -> "30min"
                        "1hour" -> "1hour"
                        "1day" -> "day"
                        else -> ""

                    }
                    val candleEntityList = RetrofitFactoryBibox.getRetrofit()
                            .getCandlestickData(pair.replace("/", "_").uppercase(),
                                    realTime
                            ).await().body()?.result?.map { CandleMapper.map(it) }
                    // A null body or a null result list both give an empty list rather than null.
                    continuation.resume(candleEntityList ?: emptyList())
                } catch (jsonError: JsonSyntaxException) {
                    Log.e("myTrading", jsonError.message.toString())
                    val candleEntityList = emptyList<OHLC>()
                    continuation.resume(candleEntityList)
                } catch (error: Exception) {
                    Log.e("myTrading", error.message.toString())
                    val candleEntityList = emptyList<OHLC>()
                    continuation.resume(candleEntityList)
                }

            }
        }
    }
}
