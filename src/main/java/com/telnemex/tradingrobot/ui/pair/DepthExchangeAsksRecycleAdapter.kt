/*
 * Binds the asks side of an order book to RecyclerView rows, one card_depth row per ask, with
 * price and volume shown as formatted text. setList swaps in a new OrderBook and forces a full
 * rebind. onBindViewHolder reads the asks list back to front, so the last ask entry is drawn in
 * the top row.
 */
package com.telnemex.tradingrobot.ui.pair

import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.utils.formatDoubleToString

class DepthExchangeAsksRecycleAdapter : RecyclerView.Adapter<DepthExchangeAsksRecycleAdapter.ViewHolder>() {

    /**
     * Starts as a default-constructed OrderBook so getItemCount has a list to measure before the
     * first setList. This adapter only ever replaces it whole and never edits it in place.
     */
    private var orderBookList = OrderBook()

    /**
     * Captures each row's layout text sizes in pixels once, at creation, so a recycled holder can
     * be put back to them after it was enlarged.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val price: TextView = view.findViewById(R.id.textview_price)
        val volume: TextView = view.findViewById(R.id.textview_volume)
        val defaultPriceSize: Float = price.textSize
        val defaultVolumeSize: Float = volume.textSize
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.card_depth, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: DepthExchangeAsksRecycleAdapter.ViewHolder,
        position: Int
    ) {
        // Asks are shown in reverse order
        val itemDepth = orderBookList.asks.reversed()[position]
        // Position p maps to asks[size - 1 - p]. For example, with five asks, position 0 shows
        // asks[4] and position 4 shows asks[0].
        holder.price.text = formatDoubleToString(itemDepth.price)
        holder.price.setTextColor(Color.parseColor("#21ce99"))
        holder.volume.text = formatDoubleToString(itemDepth.volume)

        // Only the row at position 4 is enlarged. The 14f assignment is in sp, while the else
        // branch restores the pixel sizes saved in the holder, so every other row, recycled ones
        // included, gets its default size back.
        if (position == 4) {
            holder.price.textSize = 14f
            holder.volume.textSize = 14f
        } else {
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultPriceSize)
            holder.volume.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultVolumeSize)
        }

    }

    override fun getItemCount(): Int {
        return orderBookList.asks.size
    }

    fun getList(): OrderBook {
        return orderBookList
    }

    /**
     * Replaces the whole book and rebinds every row. getList later returns this same OrderBook.
     */
    fun setList(list: OrderBook) {
        Log.e("exchangeOne", list.toString())
        orderBookList = list
        notifyDataSetChanged()
    }

}
