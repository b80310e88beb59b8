/*
 * Lists buy price alerts, each row showing the formatted price, a circle and a Lottie close
 * button, and forwards taps to an OnViewClickListener along with the row position. A tap on the
 * close button passes closeButton.id, while a tap on the price or the circle passes adapterView's
 * id, so the listener can tell removal from selection. Selection lives in each Alert's isSelected
 * flag, which isSelect and isSelectClear change. onBindViewHolder turns that flag into
 * close-button visibility, and deleteSelectedList drops every flagged alert.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.utils.OnViewClickListener
import com.telnemex.tradingrobot.utils.formatDoubleToString

class AlertsBuyRecycleAdapter(
    val onItemClickListener: OnViewClickListener,
    val adapterView: RecyclerView
) :
    RecyclerView.Adapter<AlertsBuyRecycleAdapter.ViewHolder>() {

    /**
     * Holds the very list passed to setList, not a copy, and getList returns that same instance,
     * so the in-place edits below are seen by the caller too.
     */
    private var alertList = ArrayList<Alert>()

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val priceAlert: TextView = view.findViewById(R.id.price_alert_buy)
        val circle: ImageView = view.findViewById(R.id.circle_buy)
        val closeButton: LottieAnimationView = view.findViewById(R.id.close_alert_buy)

        init {
            priceAlert.setOnClickListener(this)
            circle.setOnClickListener(this)
            closeButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION means the row is no longer tied to an adapter item, for instance while
            // it is being removed; such a tap reaches no listener.
            if (position != RecyclerView.NO_POSITION) {
                if (v?.id == closeButton.id) {
                    onItemClickListener.onItemClick(position, closeButton.id)
                } else {
                    onItemClickListener.onItemClick(position, adapterView.id)
                }
            }
            // This sits outside the position check, so every tap redraws all rows after the
            // listener has run. That shows any isSelected change the listener made, since isSelect
            // does not notify on its own.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_item_alert_buy, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentAlert = alertList[position]
        holder.priceAlert.text = formatDoubleToString(currentAlert.priceAlert)
        // A selected row shows the close button and makes the circle unclickable; an unselected
        // row hides the close button with GONE, which also frees its layout space.
        if (currentAlert.isSelected) {
            holder.circle.isClickable = false
            holder.closeButton.visibility = View.VISIBLE
        } else {
            holder.circle.isClickable = true
            holder.closeButton.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return alertList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<Alert>) {
        alertList = list
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<Alert> {
        return alertList
    }

    fun isSelect(position: Int, isSelect: Boolean) {
        alertList[position].isSelected = isSelect
    }

    @SuppressLint("NotifyDataSetChanged")
    fun isSelectClear() {
        alertList.map {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteSelectedList() {
        // Removes items from the shared list in place; with nothing selected the list stays the
        // same but is still fully redrawn.
        alertList.removeIf {
            it.isSelected
        }
        notifyDataSetChanged()
    }
}
