/*
 * Passes a list of Time entries and its DAO to the injected repository's database update; the
 * repository is injected from the Dagger component in the init block.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.TimeDao
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.TimeRepository
import javax.inject.Inject

class UpdateTimeToDatabaseUseCase {
    @Inject
    lateinit var timeRepository: TimeRepository

    init {
        DaggerSharedComponent.create().initializeUpdateTimeToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // A null time list becomes an empty list.
        timeRepository.updateTimeDatabase(params.dao, params.time ?: emptyList())
    }
    data class Params(val dao: TimeDao,val time: List<Time>?)
}
