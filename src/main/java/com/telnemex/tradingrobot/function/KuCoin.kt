/*
 * Fetches KuCoin market data for a pair written like "xlm/Btc" and exposes each Retrofit Deferred
 * call as a suspend function. Each function suspends with suspendCoroutine, starts the request
 * through launchIo, awaits the response, maps the DTOs through the mappers, and resumes the caller
 * with the result. A missing body, empty data or any exception resumes with an empty OrderBook or
 * an empty list instead, so callers never see an error.
 */
package com.telnemex.tradingrobot.function

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.telnemex.tradingrobot.network.dto.responses.kucoin.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.kucoin.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.mappers.kucoin.CandleMapper
import com.telnemex.tradingrobot.network.mappers.kucoin.OrderBookMapper
import com.telnemex.tradingrobot.network.retrofit.RetrofitFactoryKuCoin
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object KuCoin {

  // Получение цен ордеров
  suspend fun getDataOrderBook(pair: String): OrderBook = suspendCoroutine { continuation ->
    launchIo {
      try {
        // Конвертируем: "xlm/Btc" -> "XLM-BTC"
        val currencyPair = pair.replace("/", "-").uppercase()
        
        val orderBook: Deferred<Response<OrderBookResponse>> = RetrofitFactoryKuCoin
            .getRetrofit()
            .getOrderBook(currencyPair)
        
        val resp: Response<OrderBookResponse>? = orderBook.await()
        // The body is null for unsuccessful responses. Because resume returns Unit, the let block
        // yields a non-null value, so the elvis branch runs only when the response or its body is
        // null.
        resp?.body()?.let { kuCoinResponse ->
          // Проверяем, есть ли данные
          if (kuCoinResponse.data.asks.isNotEmpty()) {
            // The mapper runs once per side, and take(5) keeps at most the first five price levels
            // of each.
            continuation.resume(
                OrderBook(
                    asks = OrderBookMapper.map(kuCoinResponse.data).asks.take(5),
                    bids = OrderBookMapper.map(kuCoinResponse.data).bids.take(5)
                )
            )
          } else {
            continuation.resume(OrderBook())
          }
        } ?: continuation.resume(OrderBook())
      } catch (e: JsonSyntaxException) {
        Log.e("myTrading", e.message.toString())
        continuation.resume(OrderBook())
      }
      catch (e: Exception) {
        // Failures are logged and swallowed, here and for candles below.
        Log.e("myTrading", e.message.toString())
        continuation.resume(OrderBook())
      }
    }
  }

  // Получение данных свечей
  suspend fun getDataCandle(pair: String, time: String): List<OHLC> = suspendCoroutine { continuation ->
    launchIo {
      try {
        // Начало периода (в секундах) и интервал свечей
        val (startTime, timeFrame) = when (time) {
            "1min" -> {
              val start = timeNow() / 1000 - 12000
              Pair(start, "1min")
            }
            "5min" -> {
              val start = timeNow() / 1000 - 60000
              Pair(start, "5min")
            }
            "15min" -> {
              val start = timeNow() / 1000 - 180000
              Pair(start, "15min")
            }
            "30min" -> {
              val start = timeNow() / 1000 - 360000
              Pair(start, "30min")
            }
            "1hour" -> {
              val start = timeNow() / 1000 - 720000
              Pair(start, "1hour")
            }
            "1day" -> {
              val start = timeNow() / 1000 - 17280000
              Pair(start, "1day")
            }
            else -> Pair(0L, "")
          }
        
        // Конвертируем: "xlm/Btc" -> "XLM-BTC"
        val currencyPair = pair.replace("/", "-").uppercase()
        
        val getCandlestickData = RetrofitFactoryKuCoin
            .getRetrofit()
            .getCandlestickData(currencyPair, timeFrame, startTime)
        
        val resp: Response<CandleResponse>? = getCandlestickData.await()
        resp?.body()?.let { candleResponse ->
          // Проверяем, есть ли данные
          if (candleResponse.data.isNotEmpty()) {
            // The mapped candles are returned in the reverse of the order the response lists them.
            continuation.resume(
              candleResponse.data
                .map { CandleMapper.map(it) }
                .reversed()
            )
          } else {
            continuation.resume(emptyList()) // Возвращаем пустой список
          }
        } ?: continuation.resume(emptyList())
      } catch (e: JsonSyntaxException) {
        Log.e("myTrading", e.message.toString())
        continuation.resume(emptyList())
      } catch (e: Exception) {
        // Every failure path resumes with an empty list, so an empty result does not tell the
        // caller why no data came back.
        Log.e("myTrading", e.message.toString())
        continuation.resume(emptyList()) // Обрабатываем любую другую ошибку
      }
    }
  }
}
