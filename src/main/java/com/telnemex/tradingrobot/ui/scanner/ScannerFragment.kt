/*
 * Shows scanned trading pairs in a list, narrows it by live text search and by saved performance
 * and volume ranges, and opens a coin screen for a tapped row. onCreateView binds the layout and
 * view model. onActivityCreated reads the saved ranges, builds the adapter and observes the view
 * model's list. Each search keystroke replaces one extra, filtering observer on that same list.
 * The shared adapter field ties list updates, search results and row taps together.
 */
package com.telnemex.tradingrobot.ui.scanner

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
import com.telnemex.tradingrobot.databinding.FragmentScannerBinding
import com.telnemex.tradingrobot.network.entity.ScanEntity
import com.telnemex.tradingrobot.ui.bottomsheetfilterscanner.BottomSheetFilterScannerFragment
import com.telnemex.tradingrobot.ui.coincard.CoinMainFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.OnItemClickListener

/**
 * Passes itself to the adapter as its click listener, so row taps arrive in onItemClick with the
 * row position.
 */
class ScannerFragment : Fragment(), OnItemClickListener {

    /**
     * These lateinit fields are set in onCreateView or onActivityCreated, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scannerViewModel: ScannerViewModel
    private lateinit var mBinding: FragmentScannerBinding
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var mConstraintLayout: ConstraintLayout

    /**
     * Filter bounds of the search, compared as Doubles in inclusive ranges; read from the saved
     * filter in onActivityCreated.
     */
    var volumeMin = 0F
    var volumeMax = 100F
    var pricePercentMin = 0F
    var pricePercentMax = 100F

    /**
     * Built in initRecycle and shared by the list observer, the search observer and onItemClick,
     * so it must exist before any of them run.
     */
    lateinit var adapter: ScannerRecycleAdapter

    private lateinit var mToolbar: Toolbar
    lateinit var navView: BottomNavigationView

    /**
     * Holds the "pay" flag that initADS reads; prefBottom holds the range bounds.
     */
    lateinit var pref: SharedPreferences
    private lateinit var prefBottom: SharedPreferences

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Remembers the observer added by the last keystroke so the next keystroke can detach it,
     * keeping at most one search observer attached.
     */
    private var searchObserver: Observer<List<ScanEntity>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and list survive a configuration change.
        scannerViewModel = ViewModelProvider(this).get(ScannerViewModel::class.java)
        mBinding = FragmentScannerBinding.inflate(layoutInflater)
        // Toolbar and bottom navigation belong to the host activity; this fragment only changes
        // their visibility and title.
        mToolbar = APP_ACTIVITY.mToolbar
        navView = APP_ACTIVITY.navView
        // Without this call onCreateOptionsMenu is never invoked and the search and filter items
        // do not appear.
        setHasOptionsMenu(true)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prefBottom = requireContext().getSharedPreferences("BottomPref", Context.MODE_PRIVATE)
        pref = requireContext().getSharedPreferences(
            "Scanner",
            Context.MODE_PRIVATE
        )
        // Search keeps to the ranges the filter sheet saved, as the scan does.
        pricePercentMin = prefBottom.getFloat("perfomance min", -100f)
        pricePercentMax = prefBottom.getFloat("perfomance max", 100f)
        volumeMin = prefBottom.getFloat("volume min", 0f)
        volumeMax = prefBottom.getFloat("volume max", 100f)
        lottieAnimationView = mBinding.animateStart
        mConstraintLayout = mBinding.scannerFormLayout
        // Must run before observe, because LiveData hands an existing value to the observer at
        // once and that observer calls adapter.setList.
        initRecycle()
        scannerViewModel.scannerList.observe(viewLifecycleOwner, Observer {
            adapter.setList(it)
            // An empty list leaves the start animation showing and the form hidden.
            if (it.isNotEmpty()) {
                lottieAnimationView.setVisibility(View.GONE)
                mConstraintLayout.setVisibility(View.VISIBLE)
            }
        })
    }

    private fun initRecycle() {
        mBinding.scannerAdapter.apply {
            this@ScannerFragment.adapter = ScannerRecycleAdapter(this@ScannerFragment)
            this.adapter = this@ScannerFragment.adapter
            this.hasFixedSize()
        }
    }

    override fun onStart() {
        super.onStart()
        mToolbar.visibility = View.VISIBLE
        navView.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setting_menu, menu)
        val searchItem = menu.findItem(R.id.action_menu_search)
        // The cast throws ClassCastException if the menu item's action view is not an appcompat
        // SearchView.
        val searchView = searchItem.actionView as SearchView

        searchView.apply {
            queryHint = "Search"
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every change.
                override fun onQueryTextSubmit(query: String?): Boolean = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Detach the previous keystroke's observer first, or each keystroke would
                    // leave another one filtering the list.
                    searchObserver?.let { scannerViewModel.scannerList.removeObserver(it) }
                    searchObserver = Observer<List<ScanEntity>> { list ->
                        if (newText == null) return@Observer

                        // Keep only entries within the current price-percent and volume filter ranges
                        val filteredList = list
                            .filter { item ->
                                item.run {
                                    // With bounds -100..100 and 0..100, an item at pricePercent
                                    // 12.5 and volume 40 is kept, while volume 150 is dropped;
                                    // both bounds are inclusive.
                                    pricePercent in pricePercentMin.toDouble()
                                        .rangeTo(pricePercentMax.toDouble())
                                            && item.volume in volumeMin.toDouble()
                                        .rangeTo(volumeMax.toDouble())
                                } == true
                            }

                        // Passes the query text together with the range-filtered list to the
                        // adapter.
                        adapter.setList(newText, filteredList as MutableList<ScanEntity>)
                    }
                    // LiveData delivers its current value to a newly active observer, so results
                    // update at once without waiting for a new scan.
                    scannerViewModel.scannerList.observe(viewLifecycleOwner, searchObserver!!)
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu_filter) {
            val bottomSheetDialog = BottomSheetFilterScannerFragment()
            // Opens the filter sheet on the parent fragment manager.
            bottomSheetDialog.show(parentFragmentManager, "TAG1")
        }
        // The superclass result is returned for every item, including the filter item.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        mToolbar.title = "Crypto Scanner"
        mToolbar.subtitle = ""
        APP_ACTIVITY.buttonBack.enableDrawer()
        // Runs on every resume, so a ready ad may be shown each time the screen returns.
        initADS()
    }

    override fun onItemClick(position: Int) {
        Bundle()
            .apply {
                // The position must be a valid index into the adapter's current list, which may be
                // a search result.
                val item = adapter.getList()[position]

                putString("pair", item.pair)
                putString(KEY_EXCHANGE, item.exchange)
                putString(KEY_EXCHANGE_ICON, item.icon)

                CoinMainFragment()
                    .also { it.arguments = this }

                // The destination gets the pair, exchange and icon under the keys defined beside
                // this class.
                findNavController().navigate(R.id.coinMainFragment, this)
            }
    }

    private fun initADS() {
        // The ad is shown only while "pay" is false, and a missing key counts as false.
        if (!pref.getBoolean("pay", false)) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(requireActivity())
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }
}
