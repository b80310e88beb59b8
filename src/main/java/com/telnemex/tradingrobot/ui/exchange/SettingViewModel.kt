/*
 * Holds the exchange settings screen's data: it loads every stored exchange through a use case in
 * a background coroutine and publishes the list as LiveData, and it writes an edited exchange
 * back. Both operations share the one DAO resolved when the view model is built.
 */
package com.telnemex.tradingrobot.ui.exchange

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo

class SettingViewModel(app: Application) : AndroidViewModel(app) {

    private val loadExchangeFromDatabaseUseCase: LoadExchangeFromDatabaseUseCase = LoadExchangeFromDatabaseUseCase()
    private val updateExchangeFromDatabaseUseCase: UpdateExchangeToDatabaseUseCase = UpdateExchangeToDatabaseUseCase()
    /**
     * Taken from the application context, so the DAO does not hold on to any Activity.
     */
    private val dao: ExchangeDao = DatabaseProviderExchange.provide(app.applicationContext).dao

    private val _exchangeListFromDb = MutableLiveData<ArrayList<Exchange>>()
    val exchangeListFromDb: LiveData<ArrayList<Exchange>>
        get() = _exchangeListFromDb

    private val _errorBus: MutableLiveData<String> = MutableLiveData()
    val errorBus: LiveData<String>
        get() = _errorBus

    fun loadDataExchange() {
        launchIo {
            val list = loadExchangeFromDatabaseUseCase.doWork(LoadExchangeFromDatabaseUseCase.Params(dao))
            // postValue can be called off the main thread. The cast requires the use case to
            // return an ArrayList.
            _exchangeListFromDb.postValue(list as ArrayList<Exchange>)
        }
    }

    /**
     * Does not refresh exchangeListFromDb; observers see the change only after loadDataExchange
     * runs again.
     */
    fun updateExchange(exchange: Exchange) {
        launchIo {
            updateExchangeFromDatabaseUseCase.doWork(UpdateExchangeToDatabaseUseCase.Params(dao, exchange))
        }
    }
}
