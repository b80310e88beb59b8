/*
 * Returns stored Time entries through an injected TimeRepository, given the TimeDao the caller
 * places in Params.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.TimeDao
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.TimeRepository

import javax.inject.Inject

class LoadTimeFromDatabaseUseCase {

    @Inject
    lateinit var timeRepository: TimeRepository

    init {
        // Fills timeRepository as the object is built so doWork can use it; each instance gets its
        // own component.
        DaggerSharedComponent.create().initializeLoadTimeFromDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) : List<Time> {
        return timeRepository.getTimeFromDatabase(params.dao)
    }

    data class Params(val dao: TimeDao)

}
