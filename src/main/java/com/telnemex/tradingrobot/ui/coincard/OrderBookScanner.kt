/*
 * Polls the order book for one exchange and pair in a loop and hands each result to the view
 * model, until stop(false) clears the flag. Polls come every 20 seconds, or every 2 seconds when
 * the "pay" preference in the "Scanner" store is true.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.content.Context
import android.content.SharedPreferences

import com.telnemex.tradingrobot.network.entity.OrderBook

import kotlinx.coroutines.delay

class OrderBookScanner(private val viewModel: CoinCardVieModel) {

    private lateinit var orderBook: OrderBook
    private var pref: SharedPreferences =
        viewModel.app.applicationContext?.getSharedPreferences("Scanner", Context.MODE_PRIVATE)!!
    private var active: Boolean = true

    suspend fun getData(exchange: String, pair: String) {
        // The flag is checked only at the top of each pass, so stop(false) ends the loop once the
        // current delay has run out.
        while (active) {
            var timer = 20000L
            if (pref.getBoolean("pay", false)) {
                timer = 2000L
            }
            val orderBookWhen = com.telnemex.tradingrobot.`when`.OrderBook()
            orderBook = orderBookWhen.getData(exchange, pair)
            viewModel.putOrderBookExchange(orderBook)
            delay(timer)
        }
    }

    fun stop(isActive: Boolean) {
        active = isActive
    }

}
