/*
 * Keeps a screen's list of price alerts. Alerts are read from the local database and published,
 * and those matching one exchange and pair get a fresh price from one-minute candles. The priced
 * alerts are then published again and written back. Database work goes through launchIo and the
 * use cases, each given the DAO built here, while network requests run under networkJob so
 * onCleared can stop them; failures reach observers as text through errorBus.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.`when`.Candle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlertCoinViewModel(val app: Application) : AndroidViewModel(app) {
    // use case
    private val updateAlertsToDatabaseUseCase = UpdateAlertsToDatabaseUseCase()
    private val loadAlertFromDatabaseUseCase = LoadAlertFromDatabaseUseCase()
    private val deleteAlertToDatabaseUseCase = DeleteAlertToDatabaseUseCase()

    private val daoAlert: AlertDao =
        DatabaseProviderAlert.provide(app.applicationContext).getDao()

    /**
     * Parent of every network coroutine; as a supervisor it lets the other price requests go on
     * when one fails.
     */
    private val networkJob = SupervisorJob()

    // live data
    val alertListFromDb: LiveData<ArrayList<Alert>>
        get()
        = _alertListFromDb
    /**
     * Holds the full stored list first, then only the priced subset posted by loadAlertToNetwork.
     */
    internal val _alertListFromDb
            = MutableLiveData<ArrayList<Alert>>()

    val errorBus: LiveData<String>
        get()
        = _errorBus
    /**
     * If several prices fail before the main thread runs, observers see only the last message,
     * since postValue keeps just the latest value.
     */
    private val _errorBus
            = MutableLiveData<String>()

    /**
     * An empty database only posts an error and starts no price requests.
     */
    fun loadAlert(exchange: String, pair: String) {
        launchIo {
            val listAlert = loadAlertFromDatabaseUseCase.doWork(
                LoadAlertFromDatabaseUseCase.Params(daoAlert)
            ) // load from db
            if (listAlert.isNotEmpty()) {
                _alertListFromDb.postValue(listAlert as ArrayList<Alert>)
                // Alerts for other exchanges or pairs get no price request and drop out of the
                // next posted list.
                loadAlertToNetwork(listAlert.filter { it.exchange == exchange && it.pair == pair })
            } else {
                _errorBus.postValue("No favorites")
            }
        }
    }

    // update alerts in database
    internal fun updateAlerts(list: List<Alert>) {
        launchIo {
            updateAlertsToDatabaseUseCase.doWork(
                UpdateAlertsToDatabaseUseCase.Params(
                    daoAlert,
                    list
                )
            )
        }
    }

    // load current prices of alerts from network
    internal suspend fun loadAlertToNetwork(list: List<Alert>) {

        // Filled from parallel coroutines, hence the synchronized add; its order follows
        // completion, not the input list.
        val listAlertsCoin = arrayListOf<Alert>()
        val listLoadAlertsFromNetwork = ArrayList<Deferred<Boolean>>()

        // Runs on a separate thread
        val coroutineLoadCardsFromNetwork = CoroutineScope(Dispatchers.IO + networkJob)
        // Returns at once, so callers do not wait for prices even though this function suspends.
        coroutineLoadCardsFromNetwork.launch {
            list.forEach {
                // Spaces request starts one second apart, so three alerts start at about 1, 2 and
                // 3 seconds.
                delay(1000)
                // runs on parallel threads
                val coroutineAlertFromNetwork = CoroutineScope(Dispatchers.IO + Job(networkJob))
                // Each request has its own Job whose parent is networkJob, so cancelling
                // networkJob stops it too.
                val asyncAlertCoin = coroutineAlertFromNetwork.async {
                    val candle = Candle()
                    // If getData throws, this alert never reaches listAlertsCoin and is left out
                    // of both the posted and saved lists.
                    val data = candle.getData(it.exchange, it.pair, "1min")
                    // Same Alert object as in the list, so setting priceNow changes the caller's
                    // instance.
                    val model = it

                    withContext(Dispatchers.IO) {
                        // An empty candle list keeps the stored price and is reported.
                        data.lastOrNull()?.let { last -> model.priceNow = last.closePrice.toDouble() }
                            ?: _errorBus.postValue("Price not loaded for ${model.pair}")
                        // add model
                        synchronized(listAlertsCoin) { listAlertsCoin.add(model) }
                    }
                }
                // ADD deferred
                listLoadAlertsFromNetwork.add(asyncAlertCoin)
            }
            // wait on threads
            listLoadAlertsFromNetwork.joinAll()
            // joinAll waits for every request, failed or cancelled ones included, so the list is
            // final before posting.
            _alertListFromDb.postValue(listAlertsCoin)
            updateAlerts(listAlertsCoin)
        }
    }

    /**
     * Each alert is matched for deletion by pair, exchange and alert price, one use-case call per
     * alert, in order.
     */
    fun deleteAlertList(list: List<Alert>) {
        launchIo {
            list.forEach {
                deleteAlertToDatabaseUseCase.doWork(
                    DeleteAlertToDatabaseUseCase.Params(
                        daoAlert,
                        it.pair,
                        it.exchange,
                        it.priceAlert
                    )
                )
            }
        }
    }

    override fun onCleared() {
        // Stops pending price requests before the ViewModel is released.
        networkJob.cancel()
        super.onCleared()
    }
}
