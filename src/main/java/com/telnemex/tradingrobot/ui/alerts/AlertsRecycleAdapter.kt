/*
 * Shows price alerts in a RecyclerView and keeps track of which rows the user has selected. Each
 * row shows the pair, exchange, current price and target price, plus either an on/off switch or a
 * trigger time with an icon. Row clicks and switch toggles go to the two constructor listeners by
 * position, and then every row is redrawn. Selection is stored in each Alert's isSelected flag,
 * and the selection helpers change the held list in place.
 */
package com.telnemex.tradingrobot.ui.alerts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.utils.CheckedChangeListener
import com.telnemex.tradingrobot.utils.OnItemClickListener
import com.telnemex.tradingrobot.utils.downloadImageAndSet
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.timeMillisecondToString
import java.util.Locale

class AlertsRecycleAdapter(
    val onItemClickListener: OnItemClickListener,
    val onItemCheckListener: CheckedChangeListener
) : RecyclerView.Adapter<AlertsRecycleAdapter.ViewHolder>() {

    /**
     * Holds the list passed to setList itself, not a copy, so the caller and the adapter share the
     * same Alert objects.
     */
    private var favoriteList = ArrayList<Alert>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        val pair: TextView = view.findViewById(R.id.pair_name_alert)
        val exchange: TextView = view.findViewById(R.id.exchange_name_alert)
        val priceNow: TextView = view.findViewById(R.id.price_now_alert)
        val priceAlert: TextView = view.findViewById(R.id.price_alert)
        val iconExchange: ImageView = view.findViewById(R.id.icon_exchange_alert)
        val isActive: Switch = view.findViewById(R.id.alert_active)
        val timeAlert: TextView = view.findViewById(R.id.timeAlert)
        val iconAlert: ImageView = view.findViewById(R.id.alert_icon)

        init {
            view.setOnClickListener(this)
            isActive.setOnCheckedChangeListener(this)
        }

        // The listener runs before the full refresh, so a selection change made through isSelect
        // inside onItemClick shows up in the redrawn rows.
        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position)
                this@AlertsRecycleAdapter.notifyDataSetChanged()
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val position = adapterPosition

            // Forward the change only when the user clicks the switch, not when it is set while binding
            if (position != RecyclerView.NO_POSITION) {
                // The click listener captures position and isChecked from the most recent change,
                // so the value sent is the switch state just after the user's tap.
                buttonView?.setOnClickListener {
                    onItemCheckListener.onCheckedChangeListener(position, isChecked)
                    this@AlertsRecycleAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_item_alert_main, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = favoriteList[position]
        holder.pair.text = item.pair.uppercase(Locale.getDefault())
        holder.exchange.text = item.exchange
        holder.priceNow.text = item.priceNow.formatDoubleToString()
        holder.priceAlert.text = item.priceAlert.formatDoubleToString()
        holder.timeAlert.text = item.timeAlert.timeMillisecondToString()

        // Trend values other than UP and DOWN leave the price text colour as it was.
        if (item.trend == "UP") {
            holder.priceAlert.setTextColor(Color.parseColor("#21ce99"))
        } else if (item.trend == "DOWN") {
            holder.priceAlert.setTextColor(Color.parseColor("#ff314a"))
        }

        // The icon name selects a PNG in the app's exchange asset folder, and background_view_main
        // is passed to the loader as its fallback drawable.
        downloadImageAndSet(holder.iconExchange, "file:///android_asset/exchange/${item.icon}.png", R.drawable.background_view_main)

        if (item.isSelected) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_view)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_view_main)
        }

        // This assignment can fire onCheckedChanged. That call only replaces the switch's click
        // listener and does not notify anyone.
        holder.isActive.isChecked = item.isActive

        // Inactive rows are dimmed to half opacity. Active rows get full opacity and their
        // foreground is cleared.
        if (!holder.isActive.isChecked) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.foreground = null
            holder.itemView.alpha = 1f
        }

        // A nonzero trigger time marks the alert as fired. Such a row hides the switch and shows
        // the time and icon instead. A zero time shows only the switch.
        if (item.timeAlert != 0L) {
            holder.isActive.visibility = View.GONE
            holder.iconAlert.visibility = View.VISIBLE
            holder.timeAlert.visibility = View.VISIBLE
        } else {
            holder.isActive.visibility = View.VISIBLE
            holder.iconAlert.visibility = View.GONE
            holder.timeAlert.visibility = View.GONE
        }
    }


    override fun getItemCount(): Int {
        return favoriteList.size
    }

    fun setList(list: ArrayList<Alert>) {
        favoriteList = list
        this.notifyDataSetChanged()
    }

    fun getList() : ArrayList<Alert> {
        return favoriteList
    }

    /**
     * Only sets the flag and does not redraw, so the caller must refresh the adapter afterwards.
     */
    fun isSelect(position: Int, isSelect: Boolean) {
        favoriteList[position].isSelected = isSelect
    }

    fun isSelectClear() {
        favoriteList.forEach {
            it.isSelected = false
        }
        this.notifyDataSetChanged()
    }

    /**
     * Returns a new list, but it holds the same Alert objects that the adapter holds.
     */
    fun getSelectedList(): List<Alert> {
        return favoriteList.filter { it.isSelected }
    }

    /**
     * Removes every selected alert from the shared list in place, so the caller's list loses them
     * too.
     */
    fun deleteSelectedList() {
        this.favoriteList.removeIf {
            it.isSelected
        }
        this.notifyDataSetChanged()
    }
}
