/*
 * Lists sell price alerts from the card_item_alert_sell layout and reports taps to one
 * OnViewClickListener with the row position. The close button reports its own id and any other tap
 * reports adapterView's id, so selection and removal share one callback. Each Alert's isSelected
 * flag decides per row whether the close button appears, and deleteSelectedList removes every
 * alert that holds it.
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

class AlertsSellRecycleAdapter(
    val onItemClickListener: OnViewClickListener,
    val adapterView: RecyclerView
) :
    RecyclerView.Adapter<AlertsSellRecycleAdapter.ViewHolder>() {

    private var alertList = ArrayList<Alert>()

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val priceAlert: TextView = view.findViewById(R.id.price_alert_sell)
        val circle: ImageView = view.findViewById(R.id.circle_sell)
        val closeButton: LottieAnimationView = view.findViewById(R.id.close_alert_sell)

        init {
            priceAlert.setOnClickListener(this)
            circle.setOnClickListener(this)
            closeButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                if (v?.id == closeButton.id) {
                    onItemClickListener.onItemClick(position, closeButton.id)
                } else {
                    onItemClickListener.onItemClick(position, adapterView.id)
                }
                // The redraw happens only for a tap that still has a position, after the listener
                // has had its chance to change isSelected.
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_item_alert_sell, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentAlert = alertList[position]
        holder.priceAlert.text = formatDoubleToString(currentAlert.priceAlert)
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
        // Keeps a reference to the caller's list, so later flag changes and removals here alter
        // that list as well.
        alertList = list
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<Alert> {
        return alertList
    }

    fun isSelect(position: Int, isSelect: Boolean) {
        // Changes the flag without notifying; a position outside the list throws
        // IndexOutOfBoundsException.
        alertList[position].isSelected = isSelect
    }

    @SuppressLint("NotifyDataSetChanged")
    fun isSelectClear() {
        // map is used only to clear each flag and its returned list is discarded; an empty list
        // just triggers a redraw.
        alertList.map {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteSelectedList() {
        alertList.removeIf {
            it.isSelected
        }
        notifyDataSetChanged()
    }
}
