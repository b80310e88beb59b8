/*
 * Shows the exchanges from the settings view model as a list of switches, saves each toggle
 * through the view model, and filters the list by the toolbar search text. onCreateView creates
 * the view model and starts the load. onActivityCreated builds the adapter before it observes
 * exchangeListFromDb, because both the observer and onCheckedChangeListener use that adapter. When
 * the fragment is removed, it rebuilds the scanner and arbitrage destinations so they show the
 * saved settings.
 */
package com.telnemex.tradingrobot.ui.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.databinding.FragmentExchangeBinding
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.ui.bottomsheetfilterarbitrage.BottomSheetFilterArbitrageFragment
import com.telnemex.tradingrobot.utils.CheckedChangeListener
import com.telnemex.tradingrobot.utils.APP_ACTIVITY

class ExchangeFragment : BaseFragment(), CheckedChangeListener {
    private lateinit var settingViewModel: SettingViewModel
    lateinit var mBinding: FragmentExchangeBinding
    lateinit var adapter: ExchangeSettingRecycleAdapter
    lateinit var mToolbar: Toolbar
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is made anew each
        // time the screen is.
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        mBinding = FragmentExchangeBinding.inflate(layoutInflater)
        // The load starts before any observer is attached, but LiveData gives its latest value to
        // an observer when it starts observing, so an early result is not lost.
        settingViewModel.loadDataExchange()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Rotation and the activity finishing destroy this screen without the user leaving it.
        if (!isRemoving) return
        // This is read before the pops below, which change the current destination.
        val shown = findNavController().currentDestination?.id
        // Both destinations are popped inclusively and then opened again, so they are built anew
        // when the user leaves this screen.
        findNavController().popBackStack(R.id.navigation_scanner, true)
        findNavController().popBackStack(R.id.navigation_arbitrage, true)

        // Scanner is opened first, so arbitrage ends up above it on the back stack.
        findNavController().navigate(R.id.navigation_scanner)
        findNavController().navigate(R.id.navigation_arbitrage)
        // A tab chosen in the bottom bar stays on screen; Back from Settings shows arbitrage.
        if (shown != R.id.navigation_dto && shown != R.id.navigation_arbitrage) shown?.let { findNavController().navigate(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecycle()
        settingViewModel.exchangeListFromDb
            .observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<ArrayList<Exchange>> {
                override fun onChanged(list: ArrayList<Exchange>) {
                    // This replaces the whole shown list, so any search filter in place is
                    // dropped.
                    adapter.setList(list)
                }
            })
        // The toolbar belongs to the activity and is shared with other screens, so the title is
        // set here each time.
        mToolbar = APP_ACTIVITY.mToolbar
        mToolbar.title = "Exchanges"
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    private fun initRecycle() {
        mBinding.exchangeSettingAdapter.apply {
            this@ExchangeFragment.adapter = ExchangeSettingRecycleAdapter(this@ExchangeFragment)
            setAdapter(this@ExchangeFragment.adapter)
            hasFixedSize()
        }
    }

    override fun onCheckedChangeListener(position: Int, isChecked: Boolean) {
        // The position indexes the list the adapter shows, which may be filtered. For example, if
        // a search leaves two rows, position 1 is the second match, not the second exchange
        // overall.
        val exchange = adapter.getArrayList()[position]
        // Both branches store the switch state in isActive and then save the same object.
        if (isChecked) {
            exchange.isActive = true
            settingViewModel.updateExchange(exchange)
        } else {
            exchange.isActive = false
            settingViewModel.updateExchange(exchange)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.exchange_search_menu, menu)
        val item = menu.findItem(R.id.action_menu_exchange_search)
        val searchView = item.actionView as SearchView
        searchView.queryHint = "Search"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The observer gets the current list as soon as it is attached, so the filter
                // applies as the user types. An empty text shows the full list again.
                if (newText != null) {
                    settingViewModel.exchangeListFromDb.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<ArrayList<Exchange>> {
                        override fun onChanged(list: ArrayList<Exchange>) {
                            adapter.setList(newText, list)
                        }
                    })
                }
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_filter -> {
                val bottomSheet = BottomSheetFilterArbitrageFragment()
                bottomSheet.show(parentFragmentManager, "TAG")
            }
        }
        // This always calls the superclass, even after the bottom sheet has been shown.
        return super.onOptionsItemSelected(item)
    }
}
