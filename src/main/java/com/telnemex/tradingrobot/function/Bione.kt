/*
 * Fetches an order book and candle history for a trading pair from a remote API and maps them into
 * the app's entities. Each suspend function wraps work started by launchIo in suspendCoroutine, so
 * the caller waits until that work resumes it. The caller gets mapped data, or an empty result
 * when the body is missing or empty, or when a call throws. The pair has every "/" removed before
 * it is sent.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bione.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bione.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBione
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bione {
  suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
    launchIo {
      try {
        val getOrderBookResponse =
          RetrofitFactoryBione.getRetrofit().getOrderBook(pair.replace("/", "")).await()

        getOrderBookResponse.body()?.let {
          // An empty ask side, or a first ask price that parses to zero, yields an empty OrderBook
          // instead of mapped levels.
          if(it.asks.isNotEmpty() && it.asks[0][0].toDouble() != 0.0){
            // Each side keeps at most its first five levels; a side with fewer than five
            // is kept whole.
            val asks = OrderBookMapper.map(it).asks.take(5)
            val bids = OrderBookMapper.map(it).bids.take(5)

            continuation.resume(OrderBook(asks, bids))
          }else{
            continuation.resume(OrderBook())
          }
        } ?: continuation.resume(OrderBook())

      } catch (e: JsonSyntaxException) {
        Log.e("myTrading", e.message.toString())
        continuation.resume(OrderBook())
      } catch (e: Exception) {
        Log.e("myTrading", e.message.toString())
        continuation.resume(OrderBook())
      }
    }
  }

  suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { continuation ->
    launchIo {
      try {
        // Convert the app's interval names to the ones the API expects
        val interval = when(time) {
          "1min" -> "1min"
          "5min" -> "5min"
          "15min" -> "15min"
          "30min" -> "30min"
          "1hour" -> "60min"
          "1day" -> "1day"
          else -> ""
        }

        // Only the names listed in the when are converted: "1hour" becomes "60min", and any other
        // name is sent as an empty interval string.
        val getCandleResponse = RetrofitFactoryBione.getRetrofit().getCandlestickData(
          pair.replace("/", ""),
          interval
        ).await()

        getCandleResponse.body()?.let { body ->
          if(body.isNotEmpty()){
            // The mapped candles are returned in reverse body order; a body [a, b, c] comes back
            // as [c', b', a'].
            continuation.resume(body.map { CandleMapper.map(it) }.reversed())
          }else{
            continuation.resume(listOf())
          }
        } ?: continuation.resume(listOf())
      }  catch (e: JsonSyntaxException) {
        Log.e("myTrading", e.message.toString())
        continuation.resume(listOf())
      } catch (e: Exception) {
        Log.e("myTrading", e.message.toString())
        continuation.resume(listOf())
      }
    }
  }
}
