/*
 * A ViewModelProvider.Factory that keeps an ArbitrageFragment; create throws
 * IllegalAccessException for every requested class.
 */
package com.telnemex.tradingrobot.ui.arbitrage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeFactory(private var fragment: ArbitrageFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw IllegalAccessException("Error")
    }
}
