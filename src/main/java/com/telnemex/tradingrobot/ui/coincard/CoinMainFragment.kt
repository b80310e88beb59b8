/*
 * Hosts a coin card screen: it reads pair, exchange and icon from its arguments, builds a
 * three-page pager kept in step with three tabs, and sets the activity toolbar title while hiding
 * the bottom navigation. The candle list from the view model drives a Favorite snapshot, and both
 * the favorite checkbox and the add-alert menu action depend on it. onActivityCreated runs initUi,
 * initFun and initToolbar in that order, because initFun needs the views bound and the toolbar
 * needs the parsed arguments. The options menu is switched on only once enough candles exist, so
 * mFavorite is set before any menu action can use it.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import cn.allenex.klinelib.model.HisData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.databinding.FragmentCoinMainBinding
import com.telnemex.tradingrobot.ui.addnewalert.AddNewAlertFragment
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY

class CoinMainFragment : BaseFragment() {

    private lateinit var viewModel: CoinCardVieModel
    lateinit var mBinding: FragmentCoinMainBinding
    private lateinit var mFavorite: Favorite
    private var exchange = ""
    private var exchangeIcon = ""
    private var pair = ""
    private var navView: BottomNavigationView? = null
    private var mToolbar: Toolbar? = null

    private var position = 0

    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2

    lateinit var fragmentAdapter: FragmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        viewModel = ViewModelProvider(this).get(CoinCardVieModel::class.java)
        mBinding = FragmentCoinMainBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
        initFun()
        initToolbar()
    }

    private fun initFun() {
        arguments?.let {
            // A missing key gives the text "null" here, because toString is called on a nullable
            // String, while the icon falls back to an empty string.
            exchange = it.getString("exchange").toString()
            exchangeIcon = it.getString("exchange_ICON", "")
            pair = it.getString("pair").toString()
            position = it.getInt("key position", 0)
        }

        fragmentAdapter =
            FragmentAdapter(
                childFragmentManager,
                lifecycle,
                pair,
                exchange,
                exchangeIcon
            )

        fragmentAdapter.createFragment(position)

        viewPager2.adapter = fragmentAdapter

        // Tabs are added in the same order as the adapter's pages, so a tab index and a page index
        // refer to the same page.
        tabLayout.addTab(tabLayout.newTab().setText("CHART"))
        tabLayout.addTab(tabLayout.newTab().setText("ALERT"))
        tabLayout.addTab(tabLayout.newTab().setText("TWITTER"))

        // Selecting a tab moves the pager, and the page callback below selects the matching tab;
        // reselecting a tab does nothing, so the two listeners settle instead of looping.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewPager2.currentItem = it.position
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })

        // Swiping is off, so pages change only through the tabs.
        viewPager2.isUserInputEnabled = false

        viewModel.exchangeCandleDataSet.observe(viewLifecycleOwner) {
            // At least two candles are needed because both the price change and the volume ratio
            // read the second-to-last candle.
            if (it.size > 1) {
                // The menu is enabled just as mFavorite is assigned, so menu handlers can rely on
                // it. Price change example: a close of 105 over an open of 100 gives 105 * 100 /
                // 100 - 100 = 5.
                setHasOptionsMenu(true)
                // Price change is taken from the second-to-last candle, in percent
                mFavorite = Favorite(
                    pair, exchangeIcon, exchange, it.last().close ?: 0.0,
                    volumeRelative(it),
                    (it[it.lastIndex - 1].close!! * 100 / it[it.lastIndex - 1].open!!) - 100,
                    ohlc = it
                )
            }
        }

    }

    // Volume of the second-to-last candle relative to the volumes of the candles before it
    private fun volumeRelative(list: List<HisData>): Double {
        // Example with 20 candles: last is 18, the filter keeps indices 3 to 17, their volumes are
        // summed and divided by 14, and candle 18's volume is divided by that result. With fewer
        // candles, fewer volumes are summed but the divisor stays 14. A null vol throws, and a
        // zero sum gives an infinite or NaN ratio.
        val last = list.lastIndex - 1
        var volSumm = 0.0

        list.filterIndexed { index, _ ->
            index > last - 4 * 4 && index < last
        }.forEach {
            volSumm += it.vol!!
        }
        volSumm /= 14

        return list[last].vol!! / volSumm
    }

    private fun initUi() {
        tabLayout = mBinding.tabs
        viewPager2 = mBinding.viewPager2
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.coin_card_menu, menu)
    }

    private fun initToolbar() {
        val nav = APP_ACTIVITY.navView
        // The bottom navigation is hidden for this screen, and both views are kept in fields.
        nav.visibility = View.GONE
        navView = nav
        val tb = APP_ACTIVITY.mToolbar
        tb.title = pair.toUpperCase()
        tb.subtitle = exchange
        mToolbar = tb
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // The favorite item's view is replaced by a checkbox layout, and its state is then driven
        // by the database list.
        val menuItem = menu.findItem(R.id.action_menu_favorite)
        menuItem.setActionView(R.layout.check_box_item)
        val checkboxView = menuItem.actionView.findViewById<CheckBox>(R.id.checkbox_view)

        // Drops any observer left from an earlier call, so repeated menu preparation does not
        // stack observers on the same list.
        viewModel.favoriteListFromDb.removeObservers(this)
        viewModel.favoriteListFromDb.observe(this) {
            // The box is checked when any stored favorite has both this exchange and this pair.
            checkboxView.isChecked = it.find { favor ->
                favor.exchange == exchange && favor.pair == pair
            } != null
        }

        // Each change of the checked state installs a click listener that holds the new state. A
        // click then adds mFavorite when checked, or deletes by pair and exchange when not.
        checkboxView.setOnCheckedChangeListener { btn, chk ->

            btn.setOnClickListener {

                if (chk) {
                    viewModel.addFavorite(mFavorite)
                } else {
                    viewModel.deleteFavorite(pair, exchange)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        val navController = findNavController()
        val addNewAlertFragment = AddNewAlertFragment()

        if (id == R.id.action_menu_add_alert) {
            // Passes the same keys this screen reads from its own arguments, plus the last close
            // price held in mFavorite.
            val arg = Bundle().apply {
                putString("exchange", mFavorite.exchange)
                putString("exchange_ICON", mFavorite.icon)
                putString("pair", mFavorite.pair)
                putDouble("key exchange price", mFavorite.price)
            }
            addNewAlertFragment.arguments = arg

            navController.navigate(R.id.addNewAlertFragment, arg)
        }
        // Always returns the base result, even after handling the add-alert item.
        return super.onOptionsItemSelected(item)
    }

}
