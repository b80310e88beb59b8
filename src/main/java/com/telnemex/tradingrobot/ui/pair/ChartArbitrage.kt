/*
 * Computes the percentage close-price gap between two exchanges for one pair on one-minute candles
 * and hands the points to the view model.
 */
package com.telnemex.tradingrobot.ui.pair

import com.github.mikephil.charting.data.Entry
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.`when`.Candle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ChartArbitrage(
    private val viewModel: PairViewModel
) {
    private var spread = 0F
    private var listSpread = arrayListOf<Entry>()
    private var active = true

    /**
     * Loads both candle series off the main thread, pairs candles with equal time and passes the
     * spread list to PairViewModel.putListSpread.
     */
    fun getDataCandle(exchangeOne : String, exchangeTwo: String, pair : String){

        launchIo {
            CoroutineScope(Dispatchers.IO).async {
                val dataExchangeOne = Candle().getData(exchangeOne, pair, "1min")
                val dataExchangeTwo = Candle().getData(exchangeTwo, pair, "1min")

                withContext(Dispatchers.IO){
                    // спред в процентах для свечей с одинаковым временем
                    for (i in dataExchangeOne.indices){
                        for (j in dataExchangeTwo.indices){
                            if (dataExchangeOne[i].time == dataExchangeTwo[j].time){
                                // The spread is relative to the first exchange: closes of 100 and
                                // 99 give (100 - 99) / 100 * 100 = 1 percent, and a lower first
                                // close gives a negative value.
                                spread =
                                    (dataExchangeOne[i].closePrice.toFloat() - dataExchangeTwo[j].closePrice.toFloat())/
                                        dataExchangeOne[i].closePrice.toFloat()*100
                                // X is the candle time and Y is the spread.
                                listSpread.add(Entry(dataExchangeOne[i].time.toFloat(), spread))
                                // Only the first candle with a matching time in the second series
                                // is used.
                                break
                            }
                        }
                    }
                    viewModel.putListSpread(listSpread)
                }
            }
        }
    }

    fun stop(isActive: Boolean){ active = isActive}
}
