/*
 * Holds the market list for the filter sheet and writes market changes back, both through use
 * cases that take the MarketDao. loadDataMarket does not return the list; it publishes it through
 * the LiveData from getMarketListFromDb, so callers must observe that. updateMarket persists one
 * Market inside launchIo and reports nothing back.
 */
package com.telnemex.tradingrobot.ui.bottomsheetfilterarbitrage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderMarket
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo

class BottomSheetViewModel(app: Application) : AndroidViewModel(app) {
    private val dao: MarketDao

    init {
        val context = app.applicationContext
        // The database is opened with the application context, so the DAO does not keep a
        // reference to the Activity that created this view model.
        dao = DatabaseProviderMarket.provide(context).getDao()
    }

    private val _marketListFromDb = MutableLiveData<ArrayList<Market>>()
    private val loadMarketRecycleAdapterFromDatabaseUseCase = LoadMarketFromDatabaseUseCase()
    private val updateMarketFromDatabaseUseCase = UpdateMarketToDatabaseUseCase()

    fun getMarketListFromDb(): LiveData<ArrayList<Market>> = _marketListFromDb

    fun loadDataMarket() {
        launchIo {
            val result = loadMarketRecycleAdapterFromDatabaseUseCase.doWork(
                LoadMarketFromDatabaseUseCase.Params(
                    dao
                )
            ) as ArrayList<Market>
            // postValue may be called from any thread and delivers the list to observers on the
            // main thread; the cast above throws if the use case returns another list type.
            _marketListFromDb.postValue(result)
        }
    }

    fun updateMarket(market: Market) {
        launchIo {
            updateMarketFromDatabaseUseCase.doWork(UpdateMarketToDatabaseUseCase.Params(dao,market))
        }
    }
}
