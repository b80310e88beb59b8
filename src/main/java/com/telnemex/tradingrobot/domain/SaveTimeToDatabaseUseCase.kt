/*
 * Saves a nullable list of Time rows through an injected TimeRepository into the TimeDao given in
 * Params.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.TimeDao
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.TimeRepository
import javax.inject.Inject

class SaveTimeToDatabaseUseCase {

    @Inject
    lateinit var timeRepository: TimeRepository

    /**
     * Injecting in init makes every instance ready for doWork once it is constructed, at the cost
     * of one new component per instance.
     */
    init {
        DaggerSharedComponent
            .create()
            .initializeSaveTimeToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // Params(dao, null) is forwarded as an empty list.
        timeRepository.insertTimeDatabase(params.dao, params.list ?: emptyList())
    }

    data class Params(
        val dao: TimeDao,
        val list: List<Time>?
    )
}
