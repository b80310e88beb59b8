/*
 * Updates one Alert by passing it and the caller's AlertDao to the repository's update call,
 * rather than to the insert call used when saving an alert.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.AlertRepository
import javax.inject.Inject

class UpdateAlertToDatabaseUseCase {

    @Inject
    lateinit var alertRepository: AlertRepository

    /**
     * Dagger fills alertRepository here, and the lateinit field must be set before doWork runs.
     */
    init {
        DaggerSharedComponent
            .create()
            .initializeUpdateAlertToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        alertRepository.updateAlertDatabase(params.dao, params.alert)
    }

    data class Params(
        val dao: AlertDao,
        val alert: Alert
    )
}
