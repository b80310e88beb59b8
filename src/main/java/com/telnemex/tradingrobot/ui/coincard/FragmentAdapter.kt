/*
 * Supplies the coin card's three pager pages, chart, alert and Twitter feed, in the same order as
 * the host's tabs. Each page gets a Bundle with pair, exchange and icon under the keys the host
 * itself reads.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val pair: String,
    val exchange: String,
    val icon: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // A new Bundle is built on each call, so no two pages share an arguments object.
        val arg = Bundle().apply {
            putString("pair", pair)
            putString("exchange", exchange)
            putString("exchange_ICON", icon)
        }

        return when (position) {
            0 -> {
                // The chart page reads the card's view model from its parent, so both share one instance.
                CoinCardFragment().apply {
                    arguments = arg
                }
            }

            1 -> {
                AlertCoinFragment().apply {
                    arguments = arg
                }
            }

            2 -> {
                TwitterFragment().apply {
                    arguments = arg
                }
            }

            else -> {
                // Positions outside 0 to 2 yield an empty Fragment; the pager does not request
                // them because the count is 3.
                Fragment()
            }
        }
    }

}
