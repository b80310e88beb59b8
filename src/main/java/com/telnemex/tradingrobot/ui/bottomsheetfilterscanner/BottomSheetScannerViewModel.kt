/*
 * Loads the stored market and time lists when the view model is created and writes user edits back
 * to the two databases. Each database gets its own dao, load use case and update use case, and
 * every read or write runs inside launchIo. Loaded lists are posted into private MutableLiveData
 * and exposed as read-only LiveData for the bottom sheet to observe. Updates only write; they do
 * not reload or re-post the observed lists.
 */
package com.telnemex.tradingrobot.ui.bottomsheetfilterscanner

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnemex.tradingrobot.data.db.database.DatabaseProviderMarket
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderTime
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateTimeToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo

class BottomSheetScannerViewModel(app: Application) : AndroidViewModel(app) {
    private val loadMarketFromDatabaseUseCase = LoadMarketFromDatabaseUseCase()
    private val updateMarketFromDatabaseUseCase = UpdateMarketToDatabaseUseCase()
    /**
     * Market dao, taken once from the market database provider and reused for every market load
     * and update.
     */
    private val daoMarket = DatabaseProviderMarket.provide(app.applicationContext).dao

    private val loadTimeFromDatabaseUseCase = LoadTimeFromDatabaseUseCase()
    private val updateTimeFromDatabaseUseCase = UpdateTimeToDatabaseUseCase()
    private val daoTime = DatabaseProviderTime.provide(app.applicationContext).dao

    /**
     * Backing field; only this class posts to it, while observers get the read-only
     * marketListFromDb.
     */
    private val _marketListFromDb: MutableLiveData<ArrayList<Market>> =
        MutableLiveData<ArrayList<Market>>()
    val marketListFromDb: LiveData<ArrayList<Market>>
        get() {
            return _marketListFromDb
        }

    private val _timeListFromDb: MutableLiveData<ArrayList<Time>> =
        MutableLiveData<ArrayList<Time>>()
    val timeListFromDb: LiveData<ArrayList<Time>>
        get() {
            return _timeListFromDb
        }

    /**
     * Both loads start at construction, so observers receive data without calling anything first.
     */
    init {
        loadDataMarket()
        loadDataTime()
    }

    private fun loadDataMarket() {
        launchIo {
            // postValue can be called from any thread, which the launchIo block may use; if
            // several values are posted before delivery, observers see only the last.
            _marketListFromDb.postValue(
                loadMarketFromDatabaseUseCase.doWork(
                    LoadMarketFromDatabaseUseCase.Params(
                        daoMarket
                    )
                ) as ArrayList
            )
        }
    }

    fun updateMarket(market: Market) {
        launchIo {
            updateMarketFromDatabaseUseCase.doWork(
                UpdateMarketToDatabaseUseCase.Params(
                    daoMarket,
                    market
                )
            )
        }
    }

    /**
     * The whole list goes to the use case in one call rather than one item at a time.
     */
    fun updateTime(time: List<Time>) {
        launchIo {
            updateTimeFromDatabaseUseCase.doWork(
                UpdateTimeToDatabaseUseCase.Params(
                    daoTime,
                    time
                )
            )
        }
    }

    private fun loadDataTime() {
        launchIo {
            // Same pattern as the market load, but against the time dao and feeding
            // timeListFromDb.
            _timeListFromDb.postValue(
                loadTimeFromDatabaseUseCase.doWork(
                    LoadTimeFromDatabaseUseCase.Params(
                        daoTime
                    )
                )
                        as ArrayList
            )
        }
    }

}
