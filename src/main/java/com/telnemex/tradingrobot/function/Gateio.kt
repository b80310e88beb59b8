/*
 * Fetches the order book and candlestick history for a trading pair through the Retrofit service
 * from RetrofitFactoryGateio and converts the replies into the app's OrderBook and OHLC entities.
 * Each method runs its request inside launchIo and hands the result back through suspendCoroutine.
 * Every path resumes the continuation exactly once. Empty replies, null bodies, bad JSON and other
 * exceptions all become an empty result, with errors logged under "myTrading", so callers cannot
 * tell a failure from having no data.
 */
package com.telnemex.tradingrobot.function

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.gateio.CandleMapper
import com.telnemex.tradingrobot.network.mappers.gateio.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryGateio
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Gateio {

    /**
     * Maps the reply through OrderBookMapper and keeps at most five levels per side.
     */
    @SuppressLint("LogNotTimber")
    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cont ->
        launchIo {
            try {

                // "btc/usdt" becomes "BTC_USDT" after the uppercase call below.
                val pairGateio = pair.replace("/", "_")
                val response = RetrofitFactoryGateio.getRetrofit().getOrderBook(pairGateio.uppercase()).await().body()

                if (response != null) {
                    // Only asks are checked, so a reply with bids but no asks still yields an
                    // empty OrderBook.
                    if (response.asks.isNotEmpty()) {
                        // Only the top five levels of each side are kept
                        cont.resume(
                            value = OrderBook(
                                asks = OrderBookMapper.map(response).asks.take(5),
                                bids = OrderBookMapper.map(response).bids.take(5)
                            )
                        )
                    } else {
                        cont.resume(OrderBook())
                    }
                } else {
                    cont.resume(OrderBook())
                }

            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(OrderBook())
            } catch (e: Exception) {
                // Any other exception ends here.
                Log.e("myTrading", e.message.toString())
                // Resuming here is required, or the suspended caller would never continue.
                cont.resume(OrderBook())
            }
        }
    }

    /**
     * Converts the app's interval label and maps each raw candle one-to-one through CandleMapper,
     * keeping the API's order.
     */
    @SuppressLint("LogNotTimber")
    suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { cont ->
        launchIo {
            try {

                val pairGateio = pair.replace("/", "_")

                // Any other label, such as "4hour", becomes an empty string and is still sent.
                val interval: String = when (time) {
                    "1min" -> "1m"
                    "5min" -> "5m"
                    "15min" -> "15m"
                    "30min" -> "30m"
                    "1hour" -> "1h"
                    "1day" -> "1d"
                    else -> ""
                }

                val response = RetrofitFactoryGateio.getRetrofit().getCandlestickData(
                    symbol = pairGateio.uppercase(),
                    interval = interval
                ).await().body()

                if (response != null) {
                    if (response.isNotEmpty()) {
                        cont.resume(
                            value = response.map { candle ->
                                CandleMapper.map(candle)
                            }
                        )
                    } else {
                        cont.resume(listOf())
                    }
                } else {
                    // Retrofit's body() is null for a non-success HTTP response, which ends up
                    // here.
                    cont.resume(listOf())
                }

            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            } catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                cont.resume(listOf())
            }
        }
    }
}
