/*
 * Holds the scanner screen's state around a ScannerFunction, which is started when the model is
 * created and stopped in onCleared. The function receives this model, so it can publish results
 * through setScanList and read exchange and market settings through the two suspend loaders.
 * Observers read the results from scannerList.
 */
package com.telnemex.tradingrobot.ui.scanner

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderMarket
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.network.entity.ScanEntity
import com.telnemex.tradingrobot.utils.launchIo

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ScannerViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * ScannerFunction gets this before the dao and use-case fields below are assigned.
     */
    private val mScanner = ScannerFunction(this)
    internal val loadExchangeFromDatabaseUseCase = LoadExchangeFromDatabaseUseCase()
    internal val daoExchange: ExchangeDao = DatabaseProviderExchange.provide(app.applicationContext).dao
    internal val daoMarket: MarketDao = DatabaseProviderMarket.provide(app.applicationContext).dao
    internal val loadMarketFromDatabaseUseCase = LoadMarketFromDatabaseUseCase()

    private val _scannerList = MutableLiveData<List<ScanEntity>>()
    /**
     * Exposed read-only, so only setScanList can change the list.
     */
    val scannerList: LiveData<List<ScanEntity>> = _scannerList

    init {
        // Init runs after every property initializer above it, so the daos and use cases are set
        // when start() is called.
        mScanner.start()
    }

    override fun onCleared() {
        super.onCleared()
        Log.e("viewmodel", "onCleared")
        mScanner.stop()
    }

    fun setScanList(list: List<ScanEntity>) {
        // postValue may be called from any thread; if several posts come before the main thread
        // dispatches, only the last value is delivered.
        _scannerList.postValue(list)
    }

    /**
     * Suspends the caller until the block started by launchIo resumes it with the exchange rows
     * read through daoExchange.
     */
    suspend fun loadListExchangeSetting() =
        suspendCoroutine<List<Exchange>> { continuation ->
            launchIo {
                continuation.resume(
                    loadExchangeFromDatabaseUseCase.doWork(LoadExchangeFromDatabaseUseCase.Params(daoExchange))
                )
            }
        }

    /**
     * Same bridge as loadListExchangeSetting, returning the market rows read through daoMarket.
     */
    suspend fun loadListMarket() =
        suspendCoroutine<List<Market>> { continuation ->
            launchIo {
                continuation.resume(
                    loadMarketFromDatabaseUseCase.doWork(LoadMarketFromDatabaseUseCase.Params(daoMarket))
                )
            }
        }
}
