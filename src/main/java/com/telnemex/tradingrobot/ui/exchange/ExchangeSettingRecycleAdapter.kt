/*
 * Binds each exchange to a card with its name, an active switch and a logo taken from the app's
 * assets, and reports switch changes by position to the CheckedChangeListener it is given. setList
 * replaces the list rather than editing it. The two-argument form keeps only the names that
 * contain the search text, ignoring case. getArrayList returns the list as shown, so the positions
 * the holders report index into it.
 */
package com.telnemex.tradingrobot.ui.exchange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.utils.CheckedChangeListener
import com.telnemex.tradingrobot.utils.downloadImageAndSet

class ExchangeSettingRecycleAdapter(var checkedChangeListener: CheckedChangeListener) :
    RecyclerView.Adapter<ExchangeSettingRecycleAdapter.ViewHolder>() {

    /**
     * This is the list as currently shown, either the full list or a filtered one.
     */
    var exchangeList: ArrayList<Exchange> = arrayListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {
        val nameExchange: TextView = view.findViewById(R.id.name_exchange)
        val isActive: SwitchMaterial = view.findViewById(R.id.active_exchange)
        val imageLogo: ImageView = view.findViewById(R.id.logo_exchange)

        init {
            // The holder is its own listener, so onBindViewHolder can attach it again after
            // setting isChecked.
            isActive.setOnCheckedChangeListener(this)
        }

        // Runs for user toggles, by tap or by drag. onBindViewHolder detaches this listener while
        // it sets isChecked, so binding reports nothing.
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val position = adapterPosition
            // NO_POSITION means the holder is no longer bound to an item.
            if (position != RecyclerView.NO_POSITION && buttonView != null) {
                checkedChangeListener.onCheckedChangeListener(position, isChecked)
                // This redraws every row, so each switch is bound again from its item's isActive
                // value, which the listener has just set.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_item_exchange_setting, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exchange = exchangeList[position]
        holder.nameExchange.text = exchange.name
        holder.isActive.setOnCheckedChangeListener(null)
        holder.isActive.isChecked = exchange.isActive
        holder.isActive.setOnCheckedChangeListener(holder)
        downloadImageAndSet(
            holder.imageLogo,
            "file:///android_asset/exchange/${exchange.icon}.png",
            R.drawable.background_view_main
        )
    }

    override fun getItemCount(): Int {
        return exchangeList.size
    }

    fun setList(list: ArrayList<Exchange>) {
        exchangeList = list
        notifyDataSetChanged()
    }

    fun setList(s: String, list: ArrayList<Exchange>) {
        // An empty search string keeps the given list itself rather than a copy.
        var listTemp = list
        if (s.isNotEmpty()) {
            listTemp = arrayListOf()
            for (text in list) {
                // Case is ignored, so a search for "ph" keeps an exchange named "Alpha".
                if (text.name.contains(s, ignoreCase = true))
                    listTemp.add(text)
            }
        }
        exchangeList = listTemp
        notifyDataSetChanged()
    }

    /**
     * This returns the shown list itself, not a copy, so changes to its items are seen by the
     * adapter.
     */
    fun getArrayList(): ArrayList<Exchange> {
        return exchangeList
    }
}
