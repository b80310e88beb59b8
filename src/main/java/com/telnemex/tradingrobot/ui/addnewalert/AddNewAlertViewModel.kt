/*
 * Keeps state for the add-alert screen: a percent value exposed read-only through LiveData, and an
 * alert DAO obtained once at construction. saveAlert passes that DAO and the given alert to
 * SaveAlertToDatabaseUseCase inside launchIo.
 */
package com.telnemex.tradingrobot.ui.addnewalert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo

class AddNewAlertViewModel(val app: Application) : AndroidViewModel(app) {

    private val daoAlert: AlertDao
    private val saveFavoriteToDatabaseUseCase = SaveAlertToDatabaseUseCase()

    init {
        daoAlert = DatabaseProviderAlert.provide(app.applicationContext).dao
    }

    private val _percent = MutableLiveData<Double>()
    val percent: LiveData<Double>
        get() = _percent

    fun setPercent(value: Double) {
        // postValue lets this be called from any thread. Several values posted before the main
        // thread runs may collapse into only the latest one.
        _percent.postValue(value)
    }

    fun saveAlert(alert: Alert) {
        launchIo { saveFavoriteToDatabaseUseCase.doWork(
                SaveAlertToDatabaseUseCase.Params(
                        daoAlert,
                        alert
                )
        ) }
    }
}
