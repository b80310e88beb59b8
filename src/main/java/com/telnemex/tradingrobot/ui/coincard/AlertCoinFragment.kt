/*
 * Shows the price alerts stored for one exchange and pair, split by trend into a buy list and a
 * sell list held by two adapters. onCreateView gets the view model and inflates the binding.
 * onActivityCreated wires the views, then reads the pair and exchange arguments and observes the
 * view model's alert list. onStart asks the view model to load alerts for that pair. Clicks from
 * both lists come back through onItemClick, which coordinates selection across them and deletes
 * alerts.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.databinding.FragmentCoinAlertBinding
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.utils.OnViewClickListener
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.snackShow

class AlertCoinFragment : BaseFragment(), OnViewClickListener {
    /**
     * Stays empty until initFun reads the "pair" argument, which happens in onActivityCreated,
     * before onStart passes it to loadAlert.
     */
    private var pair: String = ""
    private var exchange: String = ""

    lateinit var priceTextView: TextView
    lateinit var imageCircle: ImageView

    lateinit var viewModel: AlertCoinViewModel

    lateinit var alertBuyAdapter: AlertsBuyRecycleAdapter
    lateinit var alertSellAdapter: AlertsSellRecycleAdapter
    lateinit var mBinding: FragmentCoinAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(AlertCoinViewModel::class.java)
        mBinding = FragmentCoinAlertBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUi must run first because setData's observer writes to lateinit views and adapters,
        // which would throw if they were not yet assigned.
        initUi()
        initFun()
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadAlert(exchange, pair)
    }

    private fun initFun() {
        arguments?.let {
            this.pair = it.getString("pair", "")
            this.exchange = it.getString("exchange", "")
        }
        setData()
    }


    private fun initUi() {
        priceTextView = mBinding.priceAlert

        imageCircle = mBinding.circlePrice
        initRecycleAdapterBuy()
        initRecycleAdapterSell()
    }


    private fun initRecycleAdapterBuy() {
        val rvBuy = mBinding.alertBuyAdapter
        alertBuyAdapter = AlertsBuyRecycleAdapter(this, rvBuy)
        rvBuy.adapter = alertBuyAdapter
        rvBuy.hasFixedSize()
    }

    private fun initRecycleAdapterSell() {
        val rvSell = mBinding.alertSellAdapter
        alertSellAdapter = AlertsSellRecycleAdapter(this, rvSell)
        rvSell.adapter = alertSellAdapter
        rvSell.hasFixedSize()
    }

    override fun onItemClick(position: Int, id: Int) {
        val listUp = alertBuyAdapter.getList()
        val listDown = alertSellAdapter.getList()

        when (id) {
            R.id.alert_buy_adapter -> {
                // If either list already has exactly one selected row, both lists are cleared
                // before the tapped row is selected. For example, if buy row 0 is selected and buy
                // row 3 is tapped, row 3 ends up selected. Tapping a row that is already selected
                // deselects it and clears both lists.
                if (!listUp[position].isSelected) {
                    val count = listUp.count { it.isSelected }
                    val countDown = listDown.count { it.isSelected }

                    if (count == 1 || countDown == 1) {
                        alertBuyAdapter.isSelectClear()
                        alertSellAdapter.isSelectClear()
                    }
                    alertBuyAdapter.isSelect(position, true)
                } else {
                    alertBuyAdapter.isSelect(position, false)
                    alertBuyAdapter.isSelectClear()
                    alertSellAdapter.isSelectClear()
                }
            }
            R.id.alert_sell_adapter -> {
                if (!listDown[position].isSelected) {
                    val count = listUp.count { it.isSelected }
                    val countDown = listDown.count { it.isSelected }

                    // Mirrors the buy branch with the lists swapped; a selection in the buy list
                    // is counted and cleared too.
                    if (count == 1 || countDown == 1) {
                        alertSellAdapter.isSelectClear()
                        alertBuyAdapter.isSelectClear()
                    }
                    alertSellAdapter.isSelect(position, true)
                } else {
                    alertSellAdapter.isSelect(position, false)
                    alertSellAdapter.isSelectClear()
                    alertBuyAdapter.isSelectClear()
                }
            }
            R.id.close_alert_buy -> {
                val listBuy = alertBuyAdapter.getList()
                // The tapped alert and its message are taken before deleteSelectedList runs, so
                // both refer to the row at position as it stood when tapped.
                val list = listOf(listBuy[position])

                snackShow(
                    priceTextView,
                    "Price alert ${formatDoubleToString(listBuy[position].priceAlert)} removed"
                )
                alertBuyAdapter.deleteSelectedList()
                viewModel.deleteAlertList(list)
            }
            R.id.close_alert_sell -> {
                // Despite its name, listBuy here holds the sell adapter's list.
                val listBuy = alertSellAdapter.getList()
                val list = listOf(listBuy[position])

                snackShow(
                    priceTextView,
                    "Price alert ${formatDoubleToString(listBuy[position].priceAlert)} removed"
                )
                alertSellAdapter.deleteSelectedList()
                viewModel.deleteAlertList(list)
            }
        }
    }

    fun setData() {
        viewModel.alertListFromDb.observe(viewLifecycleOwner, Observer<ArrayList<Alert>> { alerts ->
            val array = alerts.sortedByDescending { it.priceAlert }
            val priceCoinAlert =
                alerts.any { a -> a.exchange == exchange && a.pair == pair && a.timeAlert == 0L }

            // Unless some alert for this exchange and pair has timeAlert 0, nothing is updated and
            // the previous rows and price stay on screen.
            if (priceCoinAlert) {
                alertBuyAdapter.isSelectClear()
                alertSellAdapter.isSelectClear()

                imageCircle.visibility = View.VISIBLE
                alertBuyAdapter.setList(ArrayList(array.filter { a -> a.exchange == exchange && a.pair == pair && a.trend == "UP" && a.timeAlert == 0L }))
                alertSellAdapter.setList(ArrayList(array.filter { a -> a.exchange == exchange && a.pair == pair && a.trend == "DOWN" && a.timeAlert == 0L }))

                // The any check above guarantees at least one match for exchange and pair, so
                // indexing [0] cannot fail.
                priceTextView.text =
                    formatDoubleToString(alerts.filter { a -> a.exchange == exchange && a.pair == pair }[0].priceNow)
            }
        })
    }
}
