/*
 * Persists one Alert by passing it and the caller's AlertDao to an AlertRepository that Dagger
 * injects while the object is being constructed.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.AlertRepository
import javax.inject.Inject

class SaveAlertToDatabaseUseCase {

    @Inject
    lateinit var alertRepository: AlertRepository

    /**
     * Each instance builds its own component, and doWork relies on this call having set the
     * lateinit field, since reading it unset throws.
     */
    init {
        DaggerSharedComponent
            .create()
            .initializeSaveAlertToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        alertRepository.insertAlertDatabase(params.dao, params.alert)
    }

    data class Params(
        val dao: AlertDao,
        val alert: Alert
    )
}
