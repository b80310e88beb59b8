/*
 * Fetches order-book levels and candlesticks for a trading pair from the Bitmart REST API through
 * the Retrofit client from RetrofitFactoryBitmart. Each public method starts the request with
 * launchIo and parks its caller in suspendCoroutine until that job resumes it with a result. Every
 * outcome, including a null body, empty data and any caught exception, resumes with a value, and
 * failures are logged under the "myTrading" tag and become an empty OrderBook or empty list.
 * Callers therefore cannot tell a failed request from a market with no data.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.dto.responses.bitmart.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitmart.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.bitmart.CandleMapper
import com.telnemex.tradingrobot.network.mappers.bitmart.OrderBookMapper
import com.telnemex.tradingrobot.network.networking.BitmartApiREST
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryBitmart
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Bitmart {

    suspend fun getDataOrderBook(pair: String): OrderBook {

        // The continuation must be resumed exactly once on every branch: a missing resume leaves
        // the caller suspended for good, and a second one throws IllegalStateException.
        return suspendCoroutine { cont ->
            launchIo {
                try
                {
                    // Turns the pair into the exchange symbol form, for example "btc/usdt" becomes
                    // "BTC_USDT".
                    val symbol = pair.replace("/", "_").uppercase()

                    val response: Response<OrderBookResponse> = RetrofitFactoryBitmart.getRetrofit().getOrderBook(
                        symbol = symbol
                    )
                        .await()

                    // Retrofit gives a null body for non-success HTTP codes, so those also end in
                    // an empty OrderBook.
                    val body = response.body()

                    if (body != null) {
                        if(body.data.sells.isNotEmpty()) {
                            // Each side keeps at most its first five levels, and only sells is
                            // checked above; a side with fewer than five levels is kept whole.
                            cont.resume(OrderBook(
                                OrderBookMapper.map(body.data).asks.take(5),
                                OrderBookMapper.map(body.data).bids.take(5)
                            ))
                        } else {
                            cont.resume(OrderBook())
                        }

                    } else {
                        cont.resume(OrderBook())
                    }

                }
                catch (e: JsonSyntaxException)
                {
                    // JsonSyntaxException is caught before Exception but handled the same way,
                    // logging its message and resuming with an empty result.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
                catch (e: Exception)
                {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
            }


        }
    }


    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {

        return suspendCoroutine { cont ->
            launchIo {
                try
                {
                    // candle step in minutes and start of the requested range in seconds
                    var symbol = ""
                    var from: Long = 0

                    // A time value outside these six cases leaves the step as an empty string and
                    // from as 0, and the request is still sent with those values.
                    when(time)
                    {
                        "1day" ->
                        {
                            symbol = "1440"

                            val to = timeNow()/1000
                            // Every branch looks back 200 candles of its own step: 17280000 = 200
                            // × 86400 seconds here, and 12000 = 200 × 60 for "1min".
                            from = to-17280000
                        }
                        "1min" ->
                        {
                            symbol = "1"

                            val to = timeNow()/1000
                            from = to-12000
                        }
                        "5min" ->
                        {
                            symbol = "5"

                            val to = timeNow()/1000
                            from = to-60000
                        }
                        "15min" ->
                        {
                            symbol = "15"

                            val to = timeNow()/1000
                            from = to-180000
                        }
                        "1hour" ->
                        {
                            symbol = "60"

                            val to = timeNow()/1000
                            from = to-720000
                        }
                        "30min" ->
                        {
                            symbol = "30"

                            val to = timeNow()/1000
                            from = to-360000
                        }
                    }

                    // Built the same way as in getDataOrderBook; step and from are sent alongside
                    // it as request parameters.
                    val symbolBM = pair.replace("/", "_").uppercase()

                    val response: Response<CandleResponse>

                    response = RetrofitFactoryBitmart.getRetrofit().getCandlestickData(
                        symbol = symbolBM,
                        step = symbol,
                        from = from
                    )
                        .await()

                    val body = response.body()

                    if (body != null) {
                        // Each kline is mapped by CandleMapper one-to-one, keeping the order the
                        // API returned them in.
                        if(body.data.klines.isNotEmpty()) {
                            cont.resume(body.data.klines.map {CandleMapper.map(it)})
                        } else {
                            cont.resume(listOf())
                        }

                    } else {
                        cont.resume(listOf())
                    }

                }
                catch (e: JsonSyntaxException)
                {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(listOf())
                }
                catch (e: Exception)
                {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(listOf())
                }
            }


        }
    }


}
