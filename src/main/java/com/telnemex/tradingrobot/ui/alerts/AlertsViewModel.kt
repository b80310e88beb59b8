/*
 * Loads saved price alerts, refreshes each one's current price from one-minute candle data, and
 * writes changes back through database use cases. All work runs on IO coroutines, and results
 * reach observers through postValue on two LiveData: the alert list and an error message bus.
 * loadAlert drives the main flow: it publishes the stored list first, then the price refresh
 * publishes and persists the updated list. Single-alert updates and list deletes go straight to
 * the same DAO.
 */
package com.telnemex.tradingrobot.ui.alerts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.`when`.Candle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlertsViewModel(val app: Application) : AndroidViewModel(app) {

    private val updateAlertsToDatabaseUseCase = UpdateAlertsToDatabaseUseCase()
    private val updateAlertToDatabaseUseCase = UpdateAlertToDatabaseUseCase()
    private val loadAlertFromDatabaseUseCase = LoadAlertFromDatabaseUseCase()
    private val deleteAlertToDatabaseUseCase = DeleteAlertToDatabaseUseCase()


    /**
     * Every use case call in this class receives this one DAO in its Params.
     */
    private val daoAlert = DatabaseProviderAlert.provide(app.applicationContext).dao

    /**
     * Posted twice per successful loadAlert: first with stored values, then with refreshed prices.
     */
    private val _alertListFromDb = MutableLiveData<ArrayList<Alert>>()
    val alertListFromDb: LiveData<ArrayList<Alert>> get() = _alertListFromDb
    private val _errorBus = MutableLiveData<String>()
    val errorBus: LiveData<String> get() = _errorBus

    fun loadAlert() {
        launchIo {
            val list = loadAlertFromDatabaseUseCase.doWork(LoadAlertFromDatabaseUseCase.Params(daoAlert))
            // An empty result posts an error and skips the price refresh, so the list LiveData
            // keeps whatever it held before.
            if (list.isNotEmpty()) {
                _alertListFromDb.postValue(list as ArrayList<Alert>)
                loadAlertToNetwork(list)
            } else _errorBus.postValue("No favorites")
        }
    }

    private fun updateAlerts(list: List<Alert>) {
        launchIo {
            updateAlertsToDatabaseUseCase.doWork(UpdateAlertsToDatabaseUseCase.Params(daoAlert, list))
        }
    }

    // Fetches the latest candle for each alert one second apart, then publishes and stores the refreshed prices
    private suspend fun loadAlertToNetwork(list: List<Alert>) {
        // Filled in completion order, not input order, from async blocks that may run on different
        // IO threads, hence the synchronized add.
        val alertList = arrayListOf<Alert>()
        val listJob = arrayListOf<Deferred<Boolean>>()

        CoroutineScope(Dispatchers.IO).launch {
            list.forEach {
                // The delay comes before each fetch starts, so with three alerts the requests
                // begin at about 1 s, 2 s and 3 s.
                delay(1000)
                // A fresh Job makes each fetch independent of the outer launch.
                val job = CoroutineScope(Dispatchers.IO + Job()).async {
                    val ohlc = Candle().getData(it.exchange, it.pair, "1min")
                    withContext(Dispatchers.IO) {
                        // An empty candle list keeps the stored price and is reported.
                        ohlc.lastOrNull()?.let { last -> it.priceNow = last.closePrice.toDouble() }
                            ?: _errorBus.postValue("Price not loaded for ${it.pair}")
                        synchronized(alertList) { alertList.add(it) }
                    }
                }
                listJob.add(job)
            }
            // join does not rethrow, so an alert whose fetch threw is simply absent from
            // alertList.
            listJob.joinAll()
            _alertListFromDb.postValue(alertList)
            updateAlerts(alertList)
        }
    }

    fun updateAlert(alert: Alert) {
        launchIo { updateAlertToDatabaseUseCase.doWork(UpdateAlertToDatabaseUseCase.Params(daoAlert, alert)) }
    }

    fun deleteAlertList(list: List<Alert>) {
        launchIo {
            // Each alert is deleted by its pair, exchange and alert price, one use case call per
            // alert.
            list.forEach { deleteAlertToDatabaseUseCase.doWork(DeleteAlertToDatabaseUseCase.Params(daoAlert, it.pair, it.exchange, it.priceAlert)) }
        }
    }
}
