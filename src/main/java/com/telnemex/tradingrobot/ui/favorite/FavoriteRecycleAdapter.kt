/*
 * Shows favorite trading pairs as cards with pair name, exchange, price, percent change, volume,
 * exchange icon and a small line chart of price history. The adapter holds one list that setList
 * replaces, optionally filtered by a search string, and binding reads from that list by position,
 * so each change is followed by notifyDataSetChanged. Selection lives on the Favorite items
 * themselves: clicks go to the outside listener, isSelect flips an item's flag, and
 * getSelectedList, deleteSelectedList and isSelectClear then read, remove or reset the selected
 * items.
 */
package com.telnemex.tradingrobot.ui.favorite

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.allenex.klinelib.model.HisData

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.utils.OnItemClickListener
import com.telnemex.tradingrobot.utils.downloadImageAndSet
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.hisDataToEntry
import com.telnemex.tradingrobot.utils.roundingPrice

/**
 * Click positions are passed on to onItemClickListener, and the adapter itself does not change
 * selection on click.
 */
class FavoriteRecycleAdapter(
    val onItemClickListener : OnItemClickListener
) : RecyclerView.Adapter<FavoriteRecycleAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setList, which stores the given ArrayList itself, so removals through
     * deleteSelectedList also change the caller's list when it was not filtered.
     */
    private var favoriteList = arrayListOf<Favorite>()

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener{
        val pair = view.findViewById<TextView>(R.id.pair_name)
        val exchange = view.findViewById<TextView>(R.id.exchange_name)
        val price = view.findViewById<TextView>(R.id.price)
        val pricePercent = view.findViewById<TextView>(R.id.price_percent)
        val volume = view.findViewById<TextView>(R.id.volume)
        val chartLine = view.findViewById<LineChart>(R.id.chart_line)
        val iconExchange = view.findViewById<ImageView>(R.id.icon_exchange)

        init {
            view.setOnClickListener(this)

            // Chart styling is done once per holder, since holders are reused across positions and
            // only the data changes in onBindViewHolder.
            initChart(chartLine)
        }
        private fun initChart(chart: LineChart){
            chart.xAxis.setDrawAxisLine(false)//убирает края по бокам
            chart.axisLeft.isEnabled = false//убирает комментарии слева
            chart.axisRight.isEnabled = false//убирает комментарии справа
            chart.xAxis.isEnabled = false//убирает комментарии снизу
            chart.description.isEnabled = false//убирает комментарии сверху
            chart.legend.isEnabled = false//убирает описание

            chart.setTouchEnabled(false)//убирает все линии при нажатии

            chart.invalidate()
        }

        // Builds chart data from price history without point circles or value labels, and an empty
        // list gives an empty line.
        fun createSet(list: List<HisData>): LineData {
            val set = LineDataSet(null , null)
            set.values = list.hisDataToEntry()
            set.setDrawCircles(false)

            val data = LineData(set)
            data.setDrawValues (false)

            return data
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // A holder that is being removed or is not yet laid out reports NO_POSITION, which
            // must not reach the listener.
            if (position != RecyclerView.NO_POSITION)  {
                onItemClickListener.onItemClick(position)
                // Full refresh after the listener runs, so that background changes from any
                // isSelected toggle show up.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_item_pair_scanner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favoriteModel = favoriteList[position]
        holder.pair.text = favoriteModel.pair.toUpperCase()
        holder.exchange.text = favoriteModel.exchange
        holder.price.text = favoriteModel.price.formatDoubleToString()
        holder.volume.text = roundingPrice(favoriteModel.volume, 0.01).toString()
        holder.pricePercent.text = "${roundingPrice(favoriteModel.pricePercent, 0.01)}%"
        // The color follows the sign, and positive, negative and exactly zero values each get
        // their own color.
        if (favoriteModel.pricePercent > 0){
            holder.pricePercent.setTextColor(Color.parseColor("#21ce99"))
        } else if (favoriteModel.pricePercent < 0){
            holder.pricePercent.setTextColor(Color.parseColor("#ff314a"))
        } else{
            holder.pricePercent.setTextColor(Color.parseColor("#E0E0E0"))
        }

        holder.iconExchange.downloadImageAndSet(
            "file:///android_asset/exchange/${favoriteModel.icon}.png", R.drawable.background_view_main)

        // A null history is drawn as an empty chart instead of failing.
        holder.chartLine.data = holder.createSet(favoriteModel.ohlc?: listOf())

        // The background is set in both branches because recycled views keep the previous item's
        // background.
        if (favoriteModel.isSelected){
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_view)
        } else{
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_view_main)
        }
    }

    override fun getItemCount(): Int {
        return favoriteList.size
    }

    fun setList(list: ArrayList<Favorite>){
        favoriteList = list
        notifyDataSetChanged()
    }

    /**
     * A blank search keeps the whole list; otherwise only pairs containing the text, ignoring
     * case, are kept, so "btc" keeps "BTCUSDT" and "ethbtc". The filtered result is a new list, so
     * later deletions no longer touch the caller's list.
     */
    fun setList(search : String, list: ArrayList<Favorite>){
        var listNew = list
        if (search.isNotEmpty()){
            listNew = ArrayList(list.filter { it.pair.contains(search, ignoreCase = true)})
        }
        favoriteList = listNew
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getList() : ArrayList<Favorite> { return favoriteList }

    /**
     * Changes only the model, so callers must notify the adapter themselves, as onClick does after
     * the listener.
     */
    fun isSelect(position: Int, isSelect: Boolean){
        favoriteList[position].isSelected = isSelect
    }
    fun isSelectClear(){
        for (item in favoriteList){
            item.isSelected = false
        }
        notifyDataSetChanged()
    }
    fun getSelectedList() : List<Favorite> {
        // Returns a new list, in the same order as the display.
        val list = favoriteList.filter { it.isSelected }
        return  list
    }
    fun deleteSelectedList(){
        favoriteList.removeIf { it.isSelected }
        notifyDataSetChanged()
    }
}
