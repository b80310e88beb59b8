/*
 * Holds the pair screen's shared state as LiveData: the spread chart entries, two exchanges' order
 * books and a percent string. Each value is written through a put method and read through a
 * read-only getter. Every put uses postValue, so it may be called off the main thread, and
 * observers receive the latest posted value on the main thread.
 */
package com.telnemex.tradingrobot.ui.pair

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.telnemex.tradingrobot.network.entity.OrderBook

class PairViewModel(val app: Application) : AndroidViewModel(app) {

    private val _listSpread = MutableLiveData<List<Entry>>()
    val listSpread: LiveData<List<Entry>>
        get() = _listSpread

    private val _exchangeOneOrderBook = MutableLiveData<OrderBook>()
    val exchangeOneOrderBook: LiveData<OrderBook>
        get() = _exchangeOneOrderBook

    private val _exchangeTwoOrderBook = MutableLiveData<OrderBook>()
    val exchangeTwoOrderBook: LiveData<OrderBook>
        get() = _exchangeTwoOrderBook

    private val _listData = MutableLiveData<LineData>()
    private val listData: LiveData<LineData>
        get() = _listData

    private val _percent = MutableLiveData<String>()
    val percent: LiveData<String>
        get() = _percent

    fun putPercent(per: String) {
        _percent.postValue(per)
    }

    fun putListSpread(list: List<Entry>) {
        _listSpread.postValue(list)
    }

    fun putOrderBookExchangeOne(orderBook: OrderBook) {
        _exchangeOneOrderBook.postValue(orderBook)
    }

    fun putOrderBookExchangeTwo(orderBook: OrderBook) {
        _exchangeTwoOrderBook.postValue(orderBook)
    }

    /**
     * Builds an unlabeled line chart from the current spread entries, with circles and value
     * labels turned off. It reads listSpread.value directly, so entries posted just before the
     * call may not have arrived yet, and the value is null if nothing was ever posted.
     */
    fun getDataChart(): LineData {
        val line = LineDataSet(listSpread.value, null)
        val data = LineData(line)
        data.setDrawValues(false)
        line.setDrawCircles(false)
        return data
    }

}
