/*
 * Wraps two Coinbene requests, an order book and candles, as suspend functions that turn request
 * errors into empty results. Each function suspends with suspendCoroutine and runs the request
 * inside launchIo. It awaits the Retrofit call, maps the body and resumes the continuation once on
 * every path. A null or empty body, or a caught exception, resumes with an empty OrderBook or an
 * empty list.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.coinbene.CandleMapper
import com.telnemex.tradingrobot.network.mappers.coinbene.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryCoinbene
import com.telnemex.tradingrobot.utils.launchIo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// pair: USDT/RUB   ->   USDT_RUB
object Coinbene {

    // API :Get OrderBook
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
        launchIo {
            try {
                // Converts the slash form to the exchange symbol, e.g. "usdt/rub" becomes
                // "USDT_RUB"; Locale.ROOT keeps the uppercasing independent of the device
                // language.
                val coinbenePair = pair.replace("/", "_").uppercase(Locale.ROOT)
                RetrofitFactoryCoinbene.getRetrofit().getOrderBook(coinbenePair)
                    .await()
                    .body()
                    ?.let { response ->
                        if (response.asks.isNotEmpty()) {
                            // Keeps at most five ask and five bid levels; only asks are checked
                            // for emptiness, so a book with bids but no asks comes back empty.
                            continuation.resume(
                                OrderBook(
                                    OrderBookMapper.map(response).asks.take(5),
                                    OrderBookMapper.map(response).bids.take(5))
                            )
                        } else continuation.resume(OrderBook())
                    } ?: continuation.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and still resumes with an empty book, so the suspended
                // caller is not left waiting.
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                continuation.resume(OrderBook())
            }
        }
    }

    // API : Candles
    suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> { continuation ->
        launchIo {
            try {
                // Maps the app's interval names to the API's resolution codes, e.g. "1hour" gives
                // "60"; any other value is sent as an empty string.
                val coinbeneTime =
                    when (time) {
                        "1min" -> "1"
                        "5min" -> "5"
                        "15min" -> "15"
                        "30min" -> "30"
                        "1hour" -> "60"
                        "1day" -> "D"
                        else -> ""
                    }
                val coinbenePair = pair.replace("/", "_").uppercase(Locale.ROOT)
                RetrofitFactoryCoinbene.getRetrofit().getCandlestickData(coinbenePair, coinbeneTime)
                    .await()
                    .body()
                    ?.let { response ->
                        if (response.isNotEmpty()) {
                            // Maps each candle, then reverses the list relative to the response
                            // order.
                            continuation.resume(response.map { CandleMapper.map(it) }.reversed())
                        } else continuation.resume(emptyList())
                    } ?: continuation.resume(emptyList())
            } catch (e: JsonSyntaxException) {

                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            } catch (e: Exception) {

                // Any other exception also resumes with an empty list.
                Log.e("myTrading", e.message.toString())
                continuation.resume(emptyList())
            }
        }
    }
}
