/*
 * Shows one trading pair on two exchanges: a line chart of the spread, a percent figure and the
 * asks and bids of each exchange's order book. The pair and both exchange names come from the
 * fragment arguments. OrderBookArbitrage and ChartArbitrage are built with the fragment's view
 * model and run their loading calls inside launchIo blocks. The screen changes only through
 * observers on the view model's LiveData (listSpread, percent, exchangeOneOrderBook,
 * exchangeTwoOrderBook), all tied to viewLifecycleOwner. initUi must run before initChart and
 * initRecycle, because their observers use the chart, progress bar and layout that initUi binds.
 */
package com.telnemex.tradingrobot.ui.pair

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.ui.arbitrage.OrderBookArbitrage
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.converterDateFromMilliseconds
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.rounding
import com.telnemex.tradingrobot.utils.roundingPrice
import java.util.Locale

class PairFragment : BaseFragment() {
    lateinit var viewModel: PairViewModel
    lateinit var mProgressBar: ProgressBar
    lateinit var mToolbar: Toolbar
    lateinit var navView: BottomNavigationView
    lateinit var mLinearLayout: LinearLayout
    lateinit var chart: LineChart

    /**
     * Empty until the arguments are read; they appear in the toolbar, the depth headings and the
     * loading calls.
     */
    private var pair = ""
    private var exchangeOne = ""
    private var exchangeTwo = ""
    lateinit var percentTextView: TextView
    lateinit var exchangeOneName: TextView
    lateinit var exchangeTwoName: TextView
    private lateinit var depthExchangeBidsOneRecycleAdapter: DepthExchangeBidsRecycleAdapter
    private lateinit var depthExchangeAsksOneRecycleAdapter: DepthExchangeAsksRecycleAdapter
    private lateinit var depthExchangeBidsTwoRecycleAdapter: DepthExchangeBidsRecycleAdapter
    private lateinit var depthExchangeAsksTwoRecycleAdapter: DepthExchangeAsksRecycleAdapter

    /**
     * Built in onActivityCreated and stopped in onDestroy, so they live as long as the fragment.
     */
    private lateinit var orderBookData: OrderBookArbitrage
    private lateinit var chartData: ChartArbitrage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so the loaders and
        // observers share one instance.
        viewModel = ViewModelProvider(this).get(PairViewModel::class.java)
        return inflater.inflate(R.layout.fragment_pair, container, false)
    }

    /**
     * The view already exists here, so the view?.let in initUi and the findViewById calls in
     * initRecycle find their views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // getString returns null for a missing key, and toString on that null gives the text
            // "null", so a missing argument shows up as "null" rather than staying empty.
            pair = it.getString("pair").toString()
            exchangeOne = it.getString("exchange one").toString()
            exchangeTwo = it.getString("exchange two").toString()
        }

        // Must follow the argument read, because the depth headings show the exchange names.
        initUi()
        orderBookData = OrderBookArbitrage(viewModel)
        chartData = ChartArbitrage(viewModel)

        initToolbar()
        //Заполняем график данными
        getData()

        //Заполняем таблицы ордерами
        getDataExchangeOneOrderBook()


        // The observer is added after loading starts. This is fine because LiveData hands its
        // current value to an observer as soon as it becomes active.
        initChart()


        //Присваиваем адаптер каждой биржи
        initRecycle()

    }

    private fun initChart() {
        //Заполняем график данными
        viewModel.listSpread.observe(viewLifecycleOwner, { it ->

            val xAxis = chart.xAxis
            // The axes are configured again on every emission. The x values are formatted as
            // milliseconds through converterDateFromMilliseconds.
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = resources.getColor(R.color.md_grey_500)
            xAxis.setDrawAxisLine(false)
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                converterDateFromMilliseconds(value)
            }

            val leftAxis = chart.axisLeft
            leftAxis.isEnabled = false

            val rightAxis = chart.axisRight
            // Right-axis labels are rounding(value, 0.01) followed by a percent sign; the left
            // axis is disabled, so only the right axis shows values.
            rightAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                "${rounding(value, 0.01)}%"
            }
            rightAxis.textColor = resources.getColor(R.color.md_grey_500)

            val description = chart.description
            description.isEnabled = false

            val legend = chart.legend
            legend.isEnabled = false

            // Runs before the visibility check, so an empty first list still builds an empty data
            // set, and the chart stays hidden until a list with entries arrives.
            addEntry(it)
            if (it.isEmpty()) {
                chart.visibility = View.INVISIBLE
            } else {
                chart.visibility = View.VISIBLE
            }

        })
    }

    /**
     * The first emission builds the data set from the whole list. Later emissions add only the
     * list's last element to data set 0, one new point each; an empty list adds none.
     */
    private fun addEntry(entry: List<Entry>) {
        val data: LineData? = chart.data
        if (data != null) {
            // For example, if the first list had 3 points and the next has 5, only the fifth is
            // added, so the set holds 4 points.
            entry.lastOrNull()?.let { data.addEntry(it, 0) }

            // Both notify calls are needed: the data recomputes its bounds, then the chart
            // recomputes its axes before invalidate redraws it.
            data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            val createSet = createSet(entry)
            val lineData = LineData(createSet)

            chart.data = lineData
            // Hides the value labels drawn at each point.
            lineData.setDrawValues(false)
            chart.invalidate()
        }
    }

    private fun createSet(entry: List<Entry>): LineDataSet {
        // Created with no values and no label; setValues then fills it from the list.
        val set = LineDataSet(null, null)
        set.setValues(entry)
        set.setDrawCircles(false)
        return set
    }

    private fun initToolbar() {
        // Hides the activity's shared bottom navigation; nothing in this class shows it again.
        navView = APP_ACTIVITY.navView
        navView.visibility = View.GONE

        mToolbar = APP_ACTIVITY.mToolbar
        // Uppercased with the default locale; the subtitle names both exchanges.
        mToolbar.title = pair.uppercase(Locale.getDefault())
        mToolbar.subtitle = "$exchangeOne | $exchangeTwo"
    }

    private fun getData() {
        // Nothing is returned here; the chart changes only when the listSpread observer fires.
        launchIo {
            chartData.getDataCandle(exchangeOne, exchangeTwo, pair)
        }
    }


    private fun initRecycle() {
        // If view is null, the adapter is still created and fed by the observer but is not
        // attached to any list.
        val exchangeOneAsks = view?.findViewById<RecyclerView>(R.id.exchangeOne_asks_adapter)
        depthExchangeAsksOneRecycleAdapter = DepthExchangeAsksRecycleAdapter()
        exchangeOneAsks?.let {
            it.adapter = depthExchangeAsksOneRecycleAdapter
            it.hasFixedSize()
        }
        val exchangeOneBids = view?.findViewById<RecyclerView>(R.id.exchangeOne_bids_adapter)
        depthExchangeBidsOneRecycleAdapter = DepthExchangeBidsRecycleAdapter()
        exchangeOneBids?.let {
            it.adapter = depthExchangeBidsOneRecycleAdapter
            it.hasFixedSize()
        }

        // The whole order book of exchange one is passed to both the asks adapter and the bids
        // adapter.
        viewModel.exchangeOneOrderBook.observe(viewLifecycleOwner, {
            depthExchangeAsksOneRecycleAdapter.setList(it)
            depthExchangeBidsOneRecycleAdapter.setList(it)
        })

        val exchangeTwoAsks = view?.findViewById<RecyclerView>(R.id.exchangeTwo_asks_adapter)
        depthExchangeAsksTwoRecycleAdapter = DepthExchangeAsksRecycleAdapter()
        exchangeTwoAsks?.let {
            it.adapter = depthExchangeAsksTwoRecycleAdapter
            it.hasFixedSize()
        }
        val exchangeTwoBids = view?.findViewById<RecyclerView>(R.id.exchangeTwo_bids_adapter)
        depthExchangeBidsTwoRecycleAdapter = DepthExchangeBidsRecycleAdapter()
        exchangeTwoBids?.let {
            it.adapter = depthExchangeBidsTwoRecycleAdapter
            it.hasFixedSize()
        }

        // Only exchange two's order book ends the loading state, and only when it has bids; an
        // empty bids list keeps the spinner showing.
        viewModel.exchangeTwoOrderBook.observe(viewLifecycleOwner, {
            depthExchangeBidsTwoRecycleAdapter.setList(it)
            depthExchangeAsksTwoRecycleAdapter.setList(it)
            //Доводим до конца анимацию загрузки данных
            if (it.bids.isNotEmpty()) {
                mProgressBar.visibility = View.GONE
                mLinearLayout.visibility = View.VISIBLE
            }

        })
    }

    private fun getDataExchangeOneOrderBook() {
        launchIo {
            orderBookData.getData(exchangeOne, exchangeTwo, pair)
        }
    }

    private fun initUi() {
        // Does nothing if the view is null; in that case none of these lateinit views are set.
        view?.let {
            mProgressBar = it.findViewById(R.id.spinner)
            mLinearLayout = it.findViewById(R.id.linear_layout_group)
            chart = it.findViewById(R.id.line_chart)
            exchangeOneName = it.findViewById(R.id.text_view_title_exchangeOne_depth)
            exchangeOneName.text = exchangeOne

            exchangeTwoName = it.findViewById(R.id.text_view_title_exchangeTwo_depth)
            exchangeTwoName.text = exchangeTwo

            percentTextView = it.findViewById(R.id.text_view_percent)
            viewModel.percent.observe(viewLifecycleOwner, {
                percentTextView.text = "${roundingPrice(it.toDouble(), 0.01)}%"
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both loaders are stopped with false when the fragment itself is destroyed, not when only
        // its view is destroyed.
        orderBookData.stop(false)
        chartData.stop(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the activity's ad is read again, and the activity clears it once
        // shown.
        initADS()
    }

    private fun initADS() {
        // Ads are shown unless the "pay" preference is true; a missing preference counts as false.
        if (!pref.getBoolean("pay", false)) {
            mInterstitialAd = APP_ACTIVITY.mInterstitialAd
            // If the activity has no ad loaded yet, nothing is shown and a debug line is logged
            // instead.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }
}
