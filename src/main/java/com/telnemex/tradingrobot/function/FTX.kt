/*
 * Fetches order-book and candle data for a trading pair through RetrofitFactoryFtx and maps the
 * responses into OrderBook and OHLC entities. Each function wraps a launchIo block in
 * suspendCoroutine, so the caller suspends until the background request resumes the continuation.
 * Every path, including a null body and any caught exception, resumes exactly once with an empty
 * result, so callers cannot tell a failed request from an empty one.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.dto.responses.ftx.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.ftx.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.ftx.CandleMapper
import com.telnemex.tradingrobot.network.mappers.ftx.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryFtx
import com.telnemex.tradingrobot.utils.launchIo
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FTX {
     suspend fun getDataOrderBook(pair: String) = suspendCoroutine<OrderBook> { mCon ->
        launchIo {
            try {
                // Turns the pair into the request's form, e.g. "btc/usdt" becomes "BTC_USDT".
                val urn = pair.replace("/", "_").uppercase()

                // Any exception from the request or from parsing its body is caught below, so the
                // continuation is still resumed.
                val response: Response<OrderBookResponse> = RetrofitFactoryFtx.getRetrofit().getOrderBook(urn.toString()).await()
                val resp = response.body()
                if (resp != null) {
                    // Only asks are checked for emptiness. Each side keeps at most its first five
                    // levels; a side with fewer than five is kept whole.
                    val orderBook = if (resp.result.asks.isNotEmpty()) {
                        // The mapper runs twice on the same result, once for each side.
                        OrderBook(
                            OrderBookMapper.map(resp.result).asks.take(5),
                            OrderBookMapper.map(resp.result).bids.take(5)
                        )
                    } else OrderBook()
                    mCon.resume(orderBook)
                } else {
                    mCon.resume(OrderBook())
                }

            } catch (ex: JsonSyntaxException) {
                Log.e("myTrading", ex.message.toString())
                mCon.resume(OrderBook())
            }catch (ex: Exception){
                Log.e("myTrading", ex.message.toString())
                mCon.resume(OrderBook())
            }
        }
    }

     suspend fun getDataCandle(pair: String, time: String) = suspendCoroutine<List<OHLC>> { mCon ->
        launchIo {
            try {
                // Candle resolution in seconds
                val resolutionTime = when (time) {
                    "1day" -> "86400"
                    "1hour" -> "3600"
                    "30min" -> "1800"
                    "15min" -> "900"
                    "5min" -> "300"
                    "1min" -> "60"
                    else -> ""
                }
                val urn = pair.replace("/", "_").uppercase()

                // An unrecognised time, such as "2hour", leaves resolutionTime empty, and that
                // empty value is still sent with the request.
                val response: Response<CandleResponse> = RetrofitFactoryFtx.getRetrofit().getCandlestickData(urn.toString(), resolutionTime).await()
                val resp = response.body()
                if (resp != null) {
                    // Each response entry is mapped one-to-one, so the list keeps the response's
                    // order and length.
                    val candleGraphics = if (resp.result.isNotEmpty()) resp.result.map { CandleMapper.map(it) }
                    else emptyList()
                    mCon.resume(candleGraphics)
                } else {
                    mCon.resume(emptyList())
                }

            } catch (ex: JsonSyntaxException) {
                Log.e("myTrading", ex.message.toString())
                mCon.resume(emptyList())
            }catch (ex: Exception){
                Log.e("myTrading", ex.message.toString())
                mCon.resume(emptyList())
            }
        }
    }
}
