/*
 * Reads alerts through the injected AlertRepository, using a DAO passed in on each call rather
 * than one held by the class.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.AlertRepository

import javax.inject.Inject

class LoadAlertFromDatabaseUseCase {

    @Inject
    lateinit var alertRepository: AlertRepository

    init {
        DaggerSharedComponent.create().initializeLoadAlertFromDatabaseUseCase(this)
    }

    /**
     * Suspends, so it must be called from a coroutine; it returns whatever list the repository
     * yields.
     */
    suspend fun doWork(params: Params) : List<Alert> {
        return alertRepository.getAlertFromDatabase(params.dao)
    }

    data class Params(val dao: AlertDao)

}
