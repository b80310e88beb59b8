/*
 * Fetches an order book from the VCC API through a suspend function that waits on a launchIo block
 * via suspendCoroutine and is resumed once with the result. The pair is sent as BASE_QUOTE in
 * upper case. The response's data object is mapped to the shared OrderBook type, capped at five
 * levels per side. Exceptions are logged under myTrading and produce an empty OrderBook.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.vcc.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryVCC
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Loads VCC market data on the IO dispatcher; failures yield empty results.
 */
object VCC {

    suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { cnt ->
        launchIo {
            try {
                // For example, "eth/usdt" becomes "ETH_USDT".
                val coin = pair.replace("/" , "_").uppercase()
                val res = RetrofitFactoryVCC.getRetrofit().getOrderBook(coin).await()
                res.body()?.let{
                    // Only asks are checked, so a book with asks but no bids is still returned,
                    // with an empty bids list.
                    if(it.data.asks.isNotEmpty()){
                        // Takes at most five levels per side. A side with fewer than five is kept
                        // whole.
                        val oder = OrderBook(asks = OrderBookMapper.map(it.data).asks.take(5) , bids = OrderBookMapper.map(it.data).bids.take(5))
                        cnt.resume(oder)
                    }else cnt.resume(OrderBook())
                } ?: cnt.resume(OrderBook())
            }catch (e : JsonSyntaxException){
                Log.e("myTrading", e.message.toString())
                cnt.resume(OrderBook())
            }catch (e: Exception){
                Log.e("myTrading", e.message.toString())
                cnt.resume(OrderBook())
            }
        }
    }
}
