/*
 * Holds the arbitrage screen's state and opens the exchange and market DAOs through their database
 * providers. It starts an ArbitrageFunction scanner when constructed and stops it when the view
 * model is cleared. listExchange is a MutableLiveData of PairSpread lists for observers. The two
 * suspend loaders turn the launchIo-based database use cases into suspending calls: the caller is
 * suspended until the launchIo block resumes it with the use case's result.
 */
package com.telnemex.tradingrobot.ui.arbitrage

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderMarket
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.network.entity.PairSpread
import com.telnemex.tradingrobot.utils.launchIo

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ArbitrageViewModel(val app: Application) : AndroidViewModel(app) {
    private val daoExchange: ExchangeDao = DatabaseProviderExchange.provide(app.applicationContext).getDao()
    private val daoMarket: MarketDao = DatabaseProviderMarket.provide(app.applicationContext).getDao()

    private val loadExchangeFromDatabaseUseCase = LoadExchangeFromDatabaseUseCase()
    private var loadMarketFromDatabaseUseCase = LoadMarketFromDatabaseUseCase()

    /**
     * The scanner receives this view model. Because property initializers run in declaration
     * order, the DAO and use-case fields above already exist when it is built.
     */
    var mScanner: ArbitrageFunction = ArbitrageFunction(this)

    val listExchange = MutableLiveData<MutableList<PairSpread>>()

    init {
        // start runs once for each view model instance; the stop call in onCleared is its
        // counterpart.
        mScanner.start()
    }

    override fun onCleared() {
        super.onCleared()
        Log.e("viewmodel", "onCleared")
        mScanner.stop()
    }

    /**
     * suspendCoroutine suspends the caller until cont.resume runs inside the launchIo block, and a
     * continuation may be resumed only once.
     */
    suspend fun loadListExchangeSetting(): List<Exchange> = suspendCoroutine { cont ->
        launchIo {
            cont.resume(loadExchangeFromDatabaseUseCase.doWork(LoadExchangeFromDatabaseUseCase.Params(daoExchange)))
        }
    }

    /**
     * Works like loadListExchangeSetting, passing the market DAO to the market use case.
     */
    suspend fun loadListMarket(): List<Market> = suspendCoroutine { cont ->
        launchIo {
            cont.resume(loadMarketFromDatabaseUseCase.doWork(LoadMarketFromDatabaseUseCase.Params(daoMarket)))
        }
    }
}
