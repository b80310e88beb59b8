/*
 * Fetches the order book and candlesticks for a trading pair from the Bitforex API through the
 * Retrofit client, and converts the responses with the Bitforex mappers into OrderBook and OHLC
 * values. Each suspend function bridges work started by launchIo into the caller through
 * suspendCoroutine. A null body, empty data or any exception produces an empty result instead of
 * an error.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitforex.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitforex.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitforex
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitforex {
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                // "BTC/USDT" becomes "coin-USDT-BTC", with the quote currency before the base; a
                // pair without "/" fails at index 1 and ends in the catch blocks below with an
                // empty book.
                val newPair = "coin-${pair.split("/")[1]}-${pair.split("/")[0]}"
                val response = RetrofitFactoryBitforex.getRetrofit().getOrderBook(newPair).await().body()
                if (response != null) {
                    // Only asks are checked, so a response with bids but no asks still yields an
                    // empty OrderBook.
                    if (response.data.asks.isNotEmpty()) {
                        // Each side keeps at most its first five levels; fewer than five asks or
                        // bids are kept whole.
                        continuation.resume(
                            OrderBook(
                                OrderBookMapper.map(response.data).asks.take(5),
                                OrderBookMapper.map(response.data).bids.take(5)
                            )
                        )
                    } else continuation.resume(OrderBook())
                } else continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> =
        suspendCoroutine { continuation ->
            launchIo {
                try {
                    val newPair = "coin-${pair.split("/")[1]}-${pair.split("/")[0]}"
                    val response =
                        RetrofitFactoryBitforex.getRetrofit().getCandlestickData(newPair, time).await()
                            .body()
                    if (response != null) {
                        if (response.data.isNotEmpty()) {
                            // Each entry is mapped separately, and the response order is
                            // preserved.
                            continuation.resume(response.data.map { CandleMapper.map(it) })
                        } else continuation.resume(emptyList())
                    } else continuation.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    continuation.resume(emptyList())
                }
            }
        }
}
