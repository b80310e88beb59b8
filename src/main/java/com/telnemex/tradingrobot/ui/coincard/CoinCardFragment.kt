package com.telnemex.tradingrobot.ui.coincard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import cn.allenex.klinelib.chart.KLineView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.telnemex.tradingrobot.databinding.ButtonItemBinding
import com.telnemex.tradingrobot.databinding.FragmentCoincardBinding
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.ui.pair.DepthExchangeAsksRecycleAdapter
import com.telnemex.tradingrobot.ui.pair.DepthExchangeBidsRecycleAdapter
import com.telnemex.tradingrobot.utils.launchIo

/**
 * Shared key string. Storing and reading code must use it exactly.
 */
const val KEY_EXCHANGE_PRICE = "key exchange price"

/**
 * The CHART page of the coin card: candles of the pair on its exchange in the KLineView, one
 * button per stored time frame, and the order book below. It shares the card's view model with
 * CoinMainFragment, its parent, which reads the same candles for the favorite.
 */
class CoinCardFragment : BaseFragment() {
    private val viewModel by lazy { ViewModelProvider(requireParentFragment()).get(CoinCardVieModel::class.java) }
    private var pair = ""
    private var exchange = ""
    private var time = ""

    lateinit var mBinding: FragmentCoincardBinding
    lateinit var mProgressBar: ProgressBar
    lateinit var chartLine: KLineView
    lateinit var groupTime: MaterialButtonToggleGroup

    private lateinit var depthExchangeAsksRecycleAdapter: DepthExchangeAsksRecycleAdapter
    private lateinit var depthExchangeBidsRecycleAdapter: DepthExchangeBidsRecycleAdapter

    private lateinit var chartData: ChartCoinCard
    private lateinit var orderBookData: OrderBookScanner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCoincardBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * The loaders start here, once per view, and stop in onDestroyView, so a page whose view is
     * made again does not poll twice.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            pair = it.getString("pair", "")
            exchange = it.getString("exchange", "")
        }
        chartData = ChartCoinCard(viewModel)
        orderBookData = OrderBookScanner(viewModel)

        initUi()
        initChart()
        initRecycle()
        // The first time frame is chosen when the stored list arrives, which loads its candles.
        initTime()
        getDataOrderBook()
    }

    private fun initUi() {
        mProgressBar = mBinding.spinner
        chartLine = mBinding.klineview
        groupTime = mBinding.chipButtonTime
    }

    private fun initChart() {
        viewModel.exchangeCandleDataSet.observe(viewLifecycleOwner) {
            // Falling candles are red, like the bids; daily candles show day and month.
            chartLine.setIsRedDown(true)
            chartLine.setDateFormat(if (time == "1day") "dd-MM" else "HH:mm")
            chartLine.initData(it)
            mProgressBar.visibility = View.GONE
            mBinding.linearLayoutCandlechart.visibility = View.VISIBLE
        }
    }

    private fun initTime() {
        // One frame is always shown.
        groupTime.isSingleSelection = true
        groupTime.isSelectionRequired = true
        // Only a newly checked button loads; the one unchecked by it is ignored.
        groupTime.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                time = group.findViewById<View>(checkedId)!!.tag.toString()
                mProgressBar.visibility = View.VISIBLE
                chartData.getDataCandle(exchange, pair, time)
            }
        }

        viewModel.timeListFromDb.observe(viewLifecycleOwner) { list ->
            // The frame shown first is the first active one, else the first stored.
            val first = list.firstOrNull { it.isActive } ?: list.firstOrNull()
            for (i in list) {
                val button = ButtonItemBinding.inflate(layoutInflater, groupTime, false).root
                button.id = View.generateViewId()
                button.tag = i.tag
                button.text = i.abbreviated
                groupTime.addView(button)
                if (i == first) {
                    groupTime.check(button.id)
                }
            }
        }
    }

    private fun initRecycle() {
        val asks = mBinding.recycleDepthAsk
        depthExchangeAsksRecycleAdapter = DepthExchangeAsksRecycleAdapter()
        asks.adapter = depthExchangeAsksRecycleAdapter
        asks.hasFixedSize()

        val bids = mBinding.recycleDepthBid
        depthExchangeBidsRecycleAdapter = DepthExchangeBidsRecycleAdapter()
        bids.adapter = depthExchangeBidsRecycleAdapter
        bids.hasFixedSize()

        // Each adapter gets the whole book and shows its own side.
        viewModel.exchangeOneOrderBook.observe(viewLifecycleOwner) {
            depthExchangeAsksRecycleAdapter.setList(it)
            depthExchangeBidsRecycleAdapter.setList(it)
        }
    }

    private fun getDataOrderBook() {
        launchIo {
            orderBookData.getData(exchange, pair)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        orderBookData.stop(false)
        chartData.stop(false)
    }
}
