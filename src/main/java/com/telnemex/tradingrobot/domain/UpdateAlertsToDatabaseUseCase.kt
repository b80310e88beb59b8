/*
 * Passes a list of alerts and its DAO to the injected repository's database update, with the
 * repository filled in by the Dagger component while the object is constructed.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.AlertRepository
import javax.inject.Inject

class UpdateAlertsToDatabaseUseCase {
    @Inject
    lateinit var alertRepository: AlertRepository

    init {
        DaggerSharedComponent.create().initializeUpdateAlertsToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // A null alert list becomes an empty list before the call.
        alertRepository.updateAlertsDatabase(params.dao, params.alert ?: emptyList())
    }
    data class Params(val dao: AlertDao,val alert: List<Alert>?)
}
