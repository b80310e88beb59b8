/*
 * Fetches order book and candle data for a trading pair from Bitget's REST API through a Retrofit
 * client and maps the responses to app entities. Each method wraps a background launch in
 * suspendCoroutine, so the caller stays suspended until that coroutine resumes it with a result.
 * Every branch resumes with a value, including the caught exceptions. Errors and empty responses
 * become an empty OrderBook or an empty list, so callers cannot tell a failure from no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.telnemex.tradingrobot.network.dto.responses.bitget.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitget.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitget.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitget.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitget
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitget {
    //Метод возвращения данных ордер бука
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                // The slash is removed from the pair and cmt_ is put in front, so BTC/USDT becomes
                // cmt_BTCUSDT. A null body is cast to null and takes the empty-result branch.
                val response =
                    RetrofitFactoryBitget.getRetrofit().getOrderBook("cmt_${pair.replace("/", "")}")
                        .await().body() as OrderBookResponse?
                if (response != null) {
                    // Only asks are checked here. Each side keeps at most its first five levels;
                    // fewer than five asks or bids are kept whole.
                    if (response.asks.isNotEmpty()) {
                        continuation.resume(
                            OrderBook(
                                OrderBookMapper.map(response).asks.take(5),
                                OrderBookMapper.map(response).bids.take(5)
                            )
                        )
                    } else continuation.resume(OrderBook())

                } else continuation.resume(OrderBook())
            } catch (e: com.google.gson.JsonSyntaxException) {
                // The error is logged under the myTrading tag. The resume below is needed, or the
                // caller would stay suspended forever.
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                // Any other exception from the request or the mapping is handled the same way.
                continuation.resume(OrderBook())
            }
        }
    }


    //Метод возврата данных свечей
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { continuation ->
        launchIo {
            val limit: Long
            val granularity: String
            // Each interval's offset is 200000 times its granularity, so 1min gives 60 × 200000 =
            // 12000000 and 1day gives 86400 × 200000 = 17280000000, which needs a Long. The value
            // sent is timeNow() minus that offset.
            when (time) {
                "1min" -> {
                    limit = timeNow() - 12000000
                    granularity = "60"
                }
                "5min" -> {
                    limit = timeNow() - 60000000
                    granularity = "300"
                }

                "15min" -> {
                    limit = timeNow() - 180000000
                    granularity = "900"
                }
                "30min" -> {
                    limit = timeNow() - 360000000
                    granularity = "1800"
                }
                "1hour" -> {
                    limit = timeNow() - 720000000
                    granularity = "3600"
                }
                "1day" -> {
                    limit = timeNow() - 17280000000
                    granularity = "86400"
                }
                else -> {
                    // An unrecognised interval still sends the request, with 0 and an empty
                    // granularity.
                    limit = 0L
                    granularity = ""
                }
            }
            try {
                val response    =
                    RetrofitFactoryBitget.getRetrofit().getCandlestickData("cmt_${pair.replace("/", "")}", granularity, limit)
                        .await().body() as CandleResponse?
                if (response != null) {
                    // An empty array and a null body both resume with an empty list. Otherwise
                    // every candle is mapped, keeping the response order.
                    if(response.isNotEmpty())
                    continuation.resume(response.map { CandleMapper.map(it) })
                    else continuation.resume(emptyList())
                } else continuation.resume(emptyList())
            } catch (e: com.google.gson.JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            }
        }
    }
}
