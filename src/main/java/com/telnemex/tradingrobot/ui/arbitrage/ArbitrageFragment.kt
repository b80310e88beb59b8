/*
 * Shows the arbitrage pairs from ArbitrageViewModel in a list, sorted by descending percent, and
 * lets the user search, open a filter bottom sheet, or open a pair screen. onCreateView creates
 * the binding and the ViewModel. onActivityCreated then wires up the views, reads the spread
 * bounds from preferences, sets up the adapter and starts observing listExchange, in that order.
 * The toolbar and bottom navigation belong to the activity, and this fragment shows them again in
 * onStart. On every resume it also retitles the toolbar and may show the activity's interstitial
 * ad.
 */
package com.telnemex.tradingrobot.ui.arbitrage

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.databinding.FragmentArbitrageBinding
import com.telnemex.tradingrobot.ui.bottomsheetfilterarbitrage.BottomSheetFilterArbitrageFragment
import com.telnemex.tradingrobot.ui.pair.PairFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.OnItemClickListener

/**
 * KEY_PAIR and the two exchange keys name the arguments built in onItemClick. The spread keys name
 * floats stored in the BottomPref preferences.
 */
const val KEY_PAIR = "pair"
const val KEY_EXCHANGE_ONE = "exchange one"
const val KEY_EXCHANGE_TWO = "exchange two"
const val KEY_SPREAD_MIN = "min"
const val KEY_SPREAD_MAX = "max"

class ArbitrageFragment : Fragment(), OnItemClickListener {

    private lateinit var mBinding: FragmentArbitrageBinding
    private lateinit var homeViewModel: ArbitrageViewModel
    lateinit var adapter: ArbitrageRecycleAdapter
    private lateinit var mToolbar: Toolbar
    lateinit var navView: BottomNavigationView
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var prefBottom: SharedPreferences
    private lateinit var pref: SharedPreferences
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var mConstraintLayout: ConstraintLayout
    /**
     * Inclusive percent bounds that only the search filter applies. Their defaults of 0 and 100
     * match the defaults used when they are read from BottomPref.
     */
    var spreadMin: Float = 0f
    var spreadMax: Float = 100f

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentArbitrageBinding.inflate(layoutInflater)
        // The ViewModel is scoped to this fragment, so it and its listExchange data outlive a view
        // rebuilt after a configuration change.
        homeViewModel = ViewModelProvider(this).get(ArbitrageViewModel::class.java)
        setHasOptionsMenu(true)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must come after onCreateView, because initUi reads views from mBinding.
        initUi()
        prefBottom = requireContext().getSharedPreferences("BottomPref", Context.MODE_PRIVATE)
        pref = requireContext().getSharedPreferences("Scanner", Context.MODE_PRIVATE)
        spreadMin = prefBottom.getFloat(KEY_SPREAD_MIN, 0f)
        spreadMax = prefBottom.getFloat(KEY_SPREAD_MAX, 100f)
        // The adapter has to exist before observing starts, since the observer calls
        // adapter.setList straight away if data is already held.
        initRecycle()

        homeViewModel.listExchange.observe(viewLifecycleOwner, Observer {
            // This path only sorts and ignores the spread bounds, so percents 1.2, 3.5 and 0.4
            // show as 3.5, 1.2, 0.4. The loading animation is swapped for the list only when at
            // least one pair arrives, so an empty list keeps the animation on screen.
            val map = it.sortedByDescending { it.percent }
            adapter.setList(map)
            if (map.isNotEmpty()) {
                lottieAnimationView.visibility = View.GONE
                mConstraintLayout.visibility = View.VISIBLE
            }
        })
    }

    private fun initUi() {
        // As the start destination this view is made while MainActivity inflates its layout, before
        // it sets mToolbar and navView, so they are read here.
        mToolbar = APP_ACTIVITY.mToolbar
        navView = APP_ACTIVITY.navView
        lottieAnimationView = mBinding.animateStart
        mConstraintLayout = mBinding.userGroupFormLayout
    }

    private fun initRecycle() {
        val arbitrageAdapter = mBinding.arbitrageAdapter
        adapter = ArbitrageRecycleAdapter(this)
        arbitrageAdapter.adapter = adapter
        arbitrageAdapter.hasFixedSize()
    }

    override fun onStart() {
        super.onStart()
        mToolbar.visibility = View.VISIBLE
        navView.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setting_menu, menu)
        val searchView = menu.findItem(R.id.action_menu_search).actionView as SearchView
        searchView.apply {
            queryHint = "Search"
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Each change in text registers an observer that hands the adapter the query
                    // along with the list, sorted descending and kept to spreadMin..spreadMax
                    // inclusive. With 0 and 100, pairs at 100 and 5 stay and a pair at 120 is
                    // dropped. A null query leaves the adapter unchanged.
                    homeViewModel.listExchange.observe(viewLifecycleOwner, Observer { listPair ->
                        if (newText != null) adapter.setList(newText, listPair.sortedByDescending {
                            it.percent
                        }.filter {
                            it.percent >= spreadMin.toDouble() && it.percent <= spreadMax.toDouble()
                        })
                    })
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_filter -> {
                val bottomSheetDialog = BottomSheetFilterArbitrageFragment()
                bottomSheetDialog.show(parentFragmentManager, "TAG")
            }
        }
        // Opening the filter sheet does not consume the click, since the result comes from the
        // superclass.
        return super.onOptionsItemSelected(item)

    }

    override fun onResume() {
        super.onResume()
        APP_ACTIVITY.buttonBack.enableDrawer()
        // The toolbar is shared with the activity, so the title is set and the subtitle cleared on
        // each resume.
        mToolbar.title = "Crypto Arbitrage"
        mToolbar.subtitle = ""

        initADS()
    }

    override fun onItemClick(position: Int) {
        // The position is looked up in the adapter's own list, so it matches the row as currently
        // shown, searched or not.
        val pair = adapter.getList()[position]
        val bundle = Bundle()

        bundle.putString(KEY_PAIR, pair.pair)
        bundle.putString(KEY_EXCHANGE_ONE, pair.exchangeOne.key)
        bundle.putString(KEY_EXCHANGE_TWO, pair.exchangeTwo.key)

        val pairFragment = PairFragment()
        pairFragment.arguments = bundle

        // The pair name and both exchange keys reach the pairFragment destination as navigation
        // arguments.
        findNavController().navigate(R.id.pairFragment, bundle)

    }

    private fun initADS() {
        // Without the saved "pay" flag the activity's interstitial is shown on resume, when one is
        // loaded; the activity clears it once shown.
        val isPay = pref.getBoolean("pay", false)
        if (!isPay) {
            mInterstitialAd = APP_ACTIVITY.mInterstitialAd
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }
}
