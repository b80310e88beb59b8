/*
 * Polls both exchanges' order books for one pair in a loop, pushing the books and a percentage
 * spread into PairViewModel. getData runs until stop clears the shared active flag. Each round
 * picks its wait from the "pay" flag, then fetches both books off the main thread.
 */
package com.telnemex.tradingrobot.ui.arbitrage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.`when`.OrderBook as OrderBookRequest
import com.telnemex.tradingrobot.ui.pair.PairViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OrderBookArbitrage(private val viewModel: PairViewModel) {

    private var asks: Double = 0.0
    private var bids: Double = 0.0
    private lateinit var pref: SharedPreferences  // проверка подписки

    init {
        pref = viewModel.app.applicationContext?.getSharedPreferences(
            "Scanner",
            Context.MODE_PRIVATE
        )!!   // проверка подписки
    }

    /**
     * Checked only at the top of each round, so after stop(false) the loop still finishes its
     * current fetch and delay before it ends.
     */
    private var active = true
    private lateinit var orderBookOne: OrderBook
    private lateinit var orderBookTwo: OrderBook

    suspend fun getData(exchangeOne: String, exchangeTwo: String, pair: String){

        while (active) {

            // subscribers get a shorter refresh interval
            val pay = if (pref.getBoolean("pay", false)) 2000L else 20000L

            // The fetch is awaited, so the delay below starts once it has finished.
            withContext(Dispatchers.IO) {

                orderBookOne = OrderBookRequest().getData(exchangeOne, pair)
                orderBookTwo = OrderBookRequest().getData(exchangeTwo, pair)

                viewModel.putOrderBookExchangeOne(orderBookOne)
                viewModel.putOrderBookExchangeTwo(orderBookTwo)

                // A book without bids or asks gives no spread this round; the loop goes on.
                try {
                    // Index 0 is read as the best price; an empty list throws here, and the round
                    // skips the spread.
                    bids = orderBookTwo.bids[0].price
                    asks = orderBookOne.asks[0].price

                    // Spread as a percent of the bid. For example, bid 101 and ask 100 give
                    // 1/101*100 ≈ 0.99.
                    val difference = (bids - asks) / bids * 100

                    viewModel.putPercent(difference.toString())

                } catch (e: Exception) {
                    Log.e("arbitrage", "${e.message}")
                }
            }
            delay(pay)
        }

    }

    fun stop(isActive: Boolean){
        active = isActive
    }


}
