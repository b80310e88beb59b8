/*
 * Binds the bids side of an order book to card_depth rows in a RecyclerView, in the list's own
 * order, with price and volume formatted as text and the price in a fixed color. setList swaps in
 * the whole OrderBook and rebinds all rows. getItemCount follows the bids size only, so the book's
 * asks play no part here.
 */
package com.telnemex.tradingrobot.ui.pair

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.utils.formatDoubleToString

class DepthExchangeBidsRecycleAdapter :
    RecyclerView.Adapter<DepthExchangeBidsRecycleAdapter.ViewHolder>() {

    private var orderBookList = OrderBook()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val price: TextView = view.findViewById(R.id.textview_price)
        val volume: TextView = view.findViewById(R.id.textview_volume)
        // Text sizes read here are in pixels and are taken before any binding changes them.
        val defaultPriceSize: Float = price.textSize
        val defaultVolumeSize: Float = volume.textSize
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.card_depth, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: DepthExchangeBidsRecycleAdapter.ViewHolder,
        position: Int
    ) {
        val itemDepth = orderBookList.bids[position]
        holder.price.text = formatDoubleToString(itemDepth.price)
        holder.price.setTextColor(Color.parseColor("#ff314a"))
        holder.volume.text = formatDoubleToString(itemDepth.volume)
        // Only the first bid row is drawn at 14 sp. Every other position resets both views to the
        // saved pixel sizes, which is needed because a holder that once showed row 0 can be reused
        // further down.
        if (position == 0) {
            holder.price.textSize = 14f
            holder.volume.textSize = 14f
        } else {
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultPriceSize)
            holder.volume.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultVolumeSize)
        }
    }

    override fun getItemCount(): Int {
        return orderBookList.bids.size
    }

    fun getList(): OrderBook {
        return orderBookList
    }

    /**
     * No copy is made: the adapter keeps the passed OrderBook, and getList hands back that same
     * reference.
     */
    fun setList(list: OrderBook) {
        orderBookList = list
        notifyDataSetChanged()
    }


}
