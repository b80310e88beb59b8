/*
 * Binds a list of PairSpread entries into card_item_pair_arbitrage rows. Each row shows the pair
 * in upper case, its spread percent rounded with roundingPrice, and the first ask of exchangeOne
 * against the first bid of exchangeTwo. Both setList overloads replace the whole list and redraw
 * every row with notifyDataSetChanged; the second one filters by pair name. A click reports the
 * row position to the supplied OnItemClickListener, which can read the shown rows back through
 * getList.
 */
package com.telnemex.tradingrobot.ui.arbitrage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.network.entity.PairSpread
import com.telnemex.tradingrobot.utils.OnItemClickListener
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.roundingPrice

class ArbitrageRecycleAdapter(val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<ArbitrageRecycleAdapter.ViewHolder>() {

    /**
     * The list is replaced, never changed in place, and starts empty, so getItemCount returns 0
     * until setList is called.
     */
    private var pairList: List<PairSpread> = mutableListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val pair: TextView = view.findViewById(R.id.pair)
        val priceOne: TextView = view.findViewById(R.id.price_one)
        val priceTwo: TextView = view.findViewById(R.id.price_two)
        val volumeOne: TextView = view.findViewById(R.id.volume_one)
        val volumeTwo: TextView = view.findViewById(R.id.volume_two)
        val exchangeOne: TextView = view.findViewById(R.id.exchange_one)
        val exchangeTwo: TextView = view.findViewById(R.id.exchange_two)
        val percent: TextView = view.findViewById(R.id.percent)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while the holder is being removed or rebound after a
            // data change, so such clicks are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The index points into pairList as currently shown, which after a filtered
                // setList differs from the index in the unfiltered source list.
                onItemClickListener.onItemClick(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.card_item_pair_arbitrage,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pairSpread = pairList[position]
        holder.pair.text = pairSpread.pair.toUpperCase()
        holder.percent.text = "${roundingPrice(pairSpread.percent, 0.01)}%"
        holder.exchangeOne.text = pairSpread.exchangeOne.key
        holder.exchangeTwo.text = pairSpread.exchangeTwo.key
        // Both order books must be non-empty, since asks[0] and bids[0] throw
        // IndexOutOfBoundsException on an empty list.
        holder.priceOne.text =
            formatDoubleToString(pairSpread.exchangeOne.value.asks[0].price)
        holder.priceTwo.text =
            formatDoubleToString(pairSpread.exchangeTwo.value.bids[0].price)
        holder.volumeOne.text =
            formatDoubleToString(pairSpread.exchangeOne.value.asks[0].volume)
        holder.volumeTwo.text =
            formatDoubleToString(pairSpread.exchangeTwo.value.bids[0].volume)
    }

    override fun getItemCount(): Int {
        return pairList.size
    }

    fun setList(list: List<PairSpread>) {
        pairList = list
        notifyDataSetChanged()
    }

    /**
     * An empty s keeps the whole list; otherwise s = "btc" keeps a pair named "BTCUSDT", because
     * contains is called with ignoreCase true.
     */
    fun setList(s: String, list: List<PairSpread>) {
        pairList = if (s.isNotEmpty()) {
            list.filter { it.pair.contains(s, true) }
        } else {
            list
        }
        notifyDataSetChanged()
    }

    /**
     * After the second setList this returns the filtered list, not the one passed in.
     */
    fun getList(): List<PairSpread> {
        return pairList
    }
}
