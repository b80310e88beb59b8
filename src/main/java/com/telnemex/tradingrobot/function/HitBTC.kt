package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.hitbtc.CandleMapper
import com.telnemex.tradingrobot.network.mappers.hitbtc.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryHitBTC
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object HitBTC {
    //Функция для получения данных ордер бука с биржи HitBTC
    suspend fun getDataOrderBook(pair: String) : OrderBook = suspendCoroutine {
        var p = pair
        // Every branch below resumes the continuation exactly once. A path that skipped resume
        // would leave the caller suspended forever.
        launchIo {
            try {
                // The slash is removed and letters upper-cased, so "btc/usd" becomes "BTCUSD".
                p = p.replace("/", "").uppercase()
                val response = RetrofitFactoryHitBTC.getRetrofit().getOrderBook(p).await()
                response.body()?.apply {
                    if (ask.isNotEmpty()) {
                        // Each side keeps at most its first five entries; a side with fewer than
                        // five is kept whole. Only ask is checked first.
                        val ask = OrderBookMapper.map(this).asks.take(5)
                        val bid = OrderBookMapper.map(this).bids.take(5)
                        it.resume(
                            OrderBook(
                                asks = ask,
                                bids = bid
                            )
                        )
                    }
                    //Если данных нет, то передаем пустой список
                    else{
                        it.resume(OrderBook())
                    }
                } ?: it.resume(OrderBook())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                it.resume(OrderBook())
            }
            //Если исключение в моих рассуждениях или с типом данных, то передаем пустой список
            catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                it.resume(OrderBook())
            }
        }
    }

    //Функция для получения данных свечи с биржи HitBTC
    suspend fun getDataCandle(pair: String, time: String) : List<OHLC> = suspendCoroutine {
        var p = pair
        launchIo {
            // A time value not listed below leaves period empty and from at zero.
            var period = ""
            var from = 0L
            //Данные начинают грузиться с конкретного времени до текущего
            when(time){
                "1min" -> {
                    // Every window is twelve times the candle length times 1000000: 5 × 12 = 60
                    // and 1440 × 12 = 17280.
                    from = timeNow() - 12 * 1000000
                    period = "M1"
                }
                "5min" -> {
                    from = timeNow() - 60 * 1000000
                    period = "M5"
                }
                "15min" -> {
                    from = timeNow() - 180 * 1000000
                    period = "M15"
                }
                "30min" -> {
                    from = timeNow() - 360 * 1000000
                    period = "M30"
                }
                "1hour" -> {
                    from = timeNow() - 720 * 1000000
                    period = "H1"
                }
                "1day" -> {
                    // The L keeps this in Long. 17280 × 1000000 = 17,280,000,000, which would
                    // overflow Int.
                    from = timeNow() - 17280L * 1000000
                    period = "D1"
                }
            }
            try {
                p = p.replace("/", "").uppercase()
                val response = RetrofitFactoryHitBTC.getRetrofit().getCandlestickData(p, period, from).await()
                response.body()?.apply {
                    if (isNotEmpty()) {
                        //Транслируем данные в модель из моего пакета
                        val ohlc = map { CandleMapper.map(it) }
                        // Here it is the continuation again, not the list element of the map
                        // lambda.
                        it.resume(ohlc)
                    }
                    //Если данных нет, то передаем пустой список
                    else{
                        it.resume(listOf())
                    }
                } ?: it.resume(listOf())
            } catch (e: JsonSyntaxException) {
                Log.e("myTrading", e.message.toString())
                it.resume(listOf())
            }
            //Если исключение в моих рассуждениях или с типом данных, то передаем пустой список
            catch (e: Exception) {
                Log.e("myTrading", e.message.toString())
                it.resume(listOf())
            }
        }
    }
}
