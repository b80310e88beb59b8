/*
 * Fetches order books and candles for a trading pair from the Coineal API through Retrofit and
 * returns them from suspend functions. Each function suspends with suspendCoroutine, runs the
 * request in a launchIo block, and resumes with the result. Empty or null responses and caught
 * exceptions become an empty OrderBook or an empty list, so these calls return empty data instead
 * of throwing.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.coineal.CandleMapper
import com.telnemex.tradingrobot.network.mappers.coineal.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryCoineal
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Coineal {

   /**
    * Every branch resumes the continuation exactly once: with the first five levels, or with an
    * empty OrderBook.
    */
   suspend fun getDataOrderBook(pair: String): OrderBook {
      return suspendCoroutine { continuation ->
         launchIo {
            try {
               // Coineal symbols have no separator, so "BTC/USDT" becomes "BTCUSDT".
               val newPair = pair.replace("/", "")
               val response =
                  RetrofitFactoryCoineal.getRetrofit().getOrderBook(newPair).await().body()
               response?.let {
                  // Only asks are checked, so a reply with bids but no asks still resumes with an
                  // empty OrderBook.
                  if (it.data.tick.asks.isNotEmpty()) {
                     // Both sides are cut to at most the first five levels. A side with fewer than
                     // five is kept whole.
                     val firstFive = OrderBook(
                        asks = OrderBookMapper.map(it.data).asks.take(5),
                        bids = OrderBookMapper.map(it.data).bids.take(5)
                     )
                     continuation.resume(firstFive)
                  }else {
                     continuation.resume(OrderBook())
                  }
               } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
               // Both handlers log the message under the "myTrading" tag and resume with an empty
               // OrderBook, so the caller does not hang after a bad parse or a network error.
               Log.e("myTrading", e.message.toString())
               continuation.resume(OrderBook())
            } catch (e: Exception) {
               Log.e("myTrading", e.message.toString())
               continuation.resume(OrderBook())
            }
         }
      }
   }

   /**
    * Converts the app's interval names to Coineal minute codes, so "1hour" becomes "60". It
    * returns the mapped candles, or an empty list on an empty reply or an error.
    */
   suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
      return suspendCoroutine { continuation ->
         launchIo {
            // Candle period in minutes as the Coineal API expects it
            val newTime = when (time) {
               "1min" -> "1"
               "5min" -> "5"
               "15min" -> "15"
               "30min" -> "30"
               "1hour" -> "60"
               "1day" -> "1440"
               else -> ""
            }
            try {
               val newPair = pair.replace("/", "")
               val response = RetrofitFactoryCoineal.getRetrofit().getCandlestickData(newPair, newTime)
                  .await().body()
               response?.let {
                  if (it.data.isNotEmpty()) {
                     // Each raw candle is mapped in the order the API returns it.
                     val data = it.data.map { candle ->
                        CandleMapper.map(candle)
                     }
                     continuation.resume(data)
                  } else {
                     continuation.resume(emptyList())
                  }
               } ?: continuation.resume(emptyList())
            } catch (e: JsonSyntaxException) {
               // The JsonSyntaxException handler must come before the general Exception handler.
               // Both resume with an empty list so the suspended caller continues.
               Log.e("myTrading", e.message.toString())
               continuation.resume(emptyList())
            } catch (e: Exception) {
               Log.e("myTrading", e.message.toString())
               continuation.resume(emptyList())
            }
         }
      }
   }
}
