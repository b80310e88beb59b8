/*
 * Fetches order books and candlestick data for a trading pair through a Retrofit client and maps
 * each reply into the app's entities. Both functions suspend the caller, run the request inside
 * launchIo, and resume with either the mapped result or an empty value. Network, parsing and other
 * failures therefore reach the caller as an empty book or list, and are only logged under the
 * myTrading tag.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.exx.CandleMapper
import com.telnemex.tradingrobot.network.mappers.exx.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryEXX
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object EXX {

    suspend fun getDataOrderBook(pair: String): OrderBook {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    // Pair symbols such as BTC/USDT are sent as BTC_USDT.
                    val coin = pair.replace("/", "_")
                    val data = RetrofitFactoryEXX.getRetrofit().getOrderBook(coin)

                    data.await().body()?.let {
                        // Only asks are checked here. Empty bids with non-empty asks give a book
                        // with asks and no bids.
                        val orderBook = if (it.asks.isNotEmpty()) {
                            // Asks are reversed before the first five are taken. With fewer than
                            // five asks or bids, that side is kept whole.
                            val priceSend = OrderBookMapper.map(it).asks.reversed().take(5)
                            // The mapper runs a second time on the same body here, once for each
                            // side.
                            val priceBuy = OrderBookMapper.map(it).bids.take(5)

                            OrderBook(priceSend, priceBuy)
                        } else {
                            // With no asks, the caller gets a default OrderBook rather than a
                            // bids-only one.
                            OrderBook()
                        }
                        cont.resume(orderBook)
                    } ?: cont.resume(OrderBook())
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON is only logged, and the caller still resumes with an empty
                    // book.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                } catch (e: Exception) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(OrderBook())
                }
            }
        }
    }

    suspend fun getDataCandle(pair: String, time: String): List<OHLC> {
        return suspendCoroutine { cont ->
            launchIo {
                try {
                    val coin = pair.replace("/", "_")
                    val data = RetrofitFactoryEXX.getRetrofit().getCandlestickData(coin, time)

                    // A response with no body resumes with an empty list through the elvis branch.
                    data.await().body()?.let {
                        val dataList = if (it.datas.data.isNotEmpty()) {
                            // Candles keep the order of the response, with one OHLC for each raw
                            // entry.
                            it.datas.data.map { x ->
                                CandleMapper.map(x)
                            }
                        } else {
                            emptyList()
                        }
                        cont.resume(dataList)
                    } ?: cont.resume(emptyList())
                } catch (e: JsonSyntaxException) {
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                } catch (e: Exception) {
                    // Any other failure, including a failed await, also ends with an empty list,
                    // so callers cannot tell an error from a pair that has no candles.
                    Log.e("myTrading", e.message.toString())
                    cont.resume(emptyList())
                }
            }
        }
    }
}
