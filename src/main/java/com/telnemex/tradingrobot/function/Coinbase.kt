/*
 * Fetches Coinbase order books and candles over a Retrofit client and converts them into the app's
 * OrderBook and OHLC types. Each suspend function starts its request with launchIo and waits for
 * it through suspendCoroutine. Every branch of that request resumes the caller exactly once with a
 * value. A null body or any exception gives an empty result, so callers see an empty value rather
 * than an error.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.coinbase.CandleMapper
import com.telnemex.tradingrobot.network.mappers.coinbase.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryCoinbase
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Coinbase {

    /**
     * A pair such as "BTC/USD" is sent as "BTC-USD".
     */
    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    val coinbaseResponse = RetrofitFactoryCoinbase.getRetrofit()
                        .getOrderBook(pair.replace("/", "-")).await().body()
                    if (coinbaseResponse != null) {
                        // Each side keeps at most its first five levels; fewer than five asks or
                        // bids are kept whole. Empty asks give an empty OrderBook even when bids
                        // exist.
                        val result = if (coinbaseResponse.asks.isNotEmpty()) OrderBook(
                            asks = OrderBookMapper.map(coinbaseResponse).asks.take(5),
                            bids = OrderBookMapper.map(coinbaseResponse).bids.take(5)
                        ) else OrderBook()
                        // suspendCoroutine throws IllegalStateException if a continuation is
                        // resumed twice, so each branch resumes only once.
                        cont.resume(result)
                    } else cont.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    // Logs under the "myTrading" tag and returns an empty book, the same as the
                    // general catch below.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
            }
        }

    }

    /**
     * For "ETH/USD" with "1hour", this requests pair "ETH-USD" at period "3600". A duration not
     * listed below sends an empty period string.
     */
    suspend fun getDataCandle(currencyPair: String, duration: String): List<OHLC> {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // Candle duration in seconds as the API expects it
                    val periodTime = when (duration) {
                        "1min" -> "60"
                        "5min" -> "300"
                        "15min" -> "900"
                        "30min" -> "1800"
                        "1hour" -> "3600"
                        "1day" -> "86400"
                        else -> ""
                    }
                    val rawCurrencyPair = currencyPair.replace("/", "-")
                    val coinbaseResponse = RetrofitFactoryCoinbase.getRetrofit()
                        .getCandlestickData(rawCurrencyPair, periodTime).await().body()
                    if (coinbaseResponse != null) {
                        val result = if (coinbaseResponse.isNotEmpty()) {
                            // Each raw candle is mapped on its own. The list is then reversed, so
                            // the API's first candle ends up last.
                            coinbaseResponse.map { CandleMapper.map(it) }.reversed()
                        } else emptyList()
                        cont.resume(result)
                    } else cont.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    // Parse failures and other errors both log and return an empty list.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                }
            }
        }
    }
}
