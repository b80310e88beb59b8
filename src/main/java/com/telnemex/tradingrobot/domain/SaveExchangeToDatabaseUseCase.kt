/*
 * Saves a possibly null list of Exchange rows through an injected ExchangeRepository into the
 * ExchangeDao the caller supplies. Injection happens in the constructor, so an instance is ready
 * for doWork as soon as it exists.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.ExchangeRepository
import javax.inject.Inject

class SaveExchangeToDatabaseUseCase {

    @Inject
    lateinit var exchangeRepository: ExchangeRepository

    init {
        DaggerSharedComponent
            .create()
            .initializeSaveExchangeToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // A null list is replaced by an empty one, so Params(dao, null) reaches the repository as
        // an empty list and never as null.
        exchangeRepository.insertExchangeDatabase(params.dao, params.list ?: emptyList())
    }

    data class Params(
        val dao: ExchangeDao,
        val list: List<Exchange>?
    )
}
