/*
 * Fetches candles for an exchange, pair and time frame inside launchIo, converts each with
 * MapperOHLCToHisData.map into HisData, and passes the list to the view model through
 * putCandleDataSet.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.util.Log

import cn.allenex.klinelib.model.HisData

import com.telnemex.tradingrobot.utils.MapperOHLCToHisData
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.`when`.Candle

class ChartCoinCard(private val viewModel: CoinCardVieModel) {

    private var active = true
    private var listCandle: List<HisData> = ArrayList()

    fun getDataCandle(exchange: String, pair: String, time: String) {
        Log.e("time", time)
        launchIo {
            val list = Candle().getData(exchange, pair, time)
            // Each call replaces listCandle whole, so the most recently finished request decides
            // what the view model receives.
            listCandle = list.map {
                MapperOHLCToHisData.map(it)
            }
            viewModel.putCandleDataSet(listCandle)
        }
    }

    fun stop(isActive: Boolean) {
        active = isActive
    }
}
