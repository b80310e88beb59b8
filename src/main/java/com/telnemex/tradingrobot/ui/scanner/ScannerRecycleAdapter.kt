/*
 * Shows scan results as clickable rows, each with pair name, exchange, price, percent change,
 * volume, exchange icon and a bare line chart. Either setList overload swaps in a whole new list
 * and redraws every row. A click hands the row's position to onItemClickListener, and getList
 * returns the same list so that position can be turned back into an entry.
 */
package com.telnemex.tradingrobot.ui.scanner

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.network.entity.ScanEntity
import com.telnemex.tradingrobot.utils.OnItemClickListener
import com.telnemex.tradingrobot.utils.downloadImageAndSet
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.roundingPrice

import java.util.Locale

class ScannerRecycleAdapter(val onItemClickListener: OnItemClickListener)
    : RecyclerView.Adapter<ScannerRecycleAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until setList runs; setList replaces this reference,
     * and getList returns whatever is shown, filtered or not.
     */
    private var pairList: List<ScanEntity> = ArrayList()

    /**
     * Declared inner so clicks can reach the adapter's onItemClickListener and
     * notifyDataSetChanged.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val pair: TextView = view.findViewById(R.id.pair_name)
        val exchange: TextView = view.findViewById(R.id.exchange_name)
        val price: TextView = view.findViewById(R.id.price)
        val pricePercent: TextView = view.findViewById(R.id.price_percent)
        val volume: TextView = view.findViewById(R.id.volume)
        val chartLine: LineChart = view.findViewById(R.id.chart_line)
        val iconExchange: ImageView = view.findViewById(R.id.icon_exchange)
        init {
            view.setOnClickListener(this)
            // Chart styling is applied once per holder; since holders are reused, onBindViewHolder
            // only swaps the chart data.
            initChart(chartLine)
        }
        override fun onClick(view: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION when the holder was removed or an update is pending,
            // so such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position)
                // Rebinds every row after the listener has run.
                notifyDataSetChanged()
            }
        }
        private fun initChart(chart: LineChart) {
            chart.xAxis.setDrawAxisLine(false)
            chart.axisLeft.isEnabled = false
            chart.axisRight.isEnabled = false
            chart.xAxis.isEnabled = false
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            // The chart is display-only and takes no gestures.
            chart.setTouchEnabled(false)
            chart.invalidate()
        }

        // Wraps the entries in one unlabelled data set with no point circles and no value labels.
        fun createSet(list: List<Entry>): LineData {
            val set1 = LineDataSet(null, null)
            set1.values = list
            set1.setDrawCircles(false)
            val lineData = LineData(set1)
            lineData.setDrawValues(false)
            return lineData
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item_pair_scanner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = pairList[position]
        holder.apply {
            pair.text = data.pair.uppercase(Locale.getDefault())
            exchange.text = data.exchange
            price.text = formatDoubleToString(data.price)
            volume.text = roundingPrice(data.volume, 0.01).toString()
            pricePercent.text = "${roundingPrice(data.pricePercent, 0.01)}%"
            // The raw sign picks the colour: one above zero, another below zero, and a neutral one
            // only for exactly zero.
            if (data.pricePercent > 0) pricePercent.setTextColor(Color.parseColor("#21ce99"))
            else if (data.pricePercent < 0) pricePercent.setTextColor(Color.parseColor("#ff314a"))
            else pricePercent.setTextColor(Color.parseColor("#E0E0E0"))

            // The asset path is built from data.icon; the drawable is passed as the fallback
            // argument.
            downloadImageAndSet(iconExchange, "file:///android_asset/exchange/${data.icon}.png", R.drawable.background_view_main)
            // ohlc must be non-null here, because !! throws on null.
            chartLine.data = createSet(data.ohlc!!)
        }
    }

    override fun getItemCount(): Int {
        return pairList.size
    }

    fun setList(list: List<ScanEntity>) {
        pairList = list
        notifyDataSetChanged()
    }

    fun setList(s: String, list: List<ScanEntity>) {
        // A case-insensitive substring filter, so "btc" keeps "BTCUSDT"; an empty s shows the full
        // list.
        pairList = if (s.isNotEmpty()) list.filter { it.pair.contains(s, true) } else list
        notifyDataSetChanged()
    }

    fun getList(): List<ScanEntity> {
        return pairList
    }
}
