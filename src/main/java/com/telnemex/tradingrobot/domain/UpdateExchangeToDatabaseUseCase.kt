/*
 * Passes one exchange and its DAO to the injected repository's database update; the Dagger
 * component fills in the repository during construction, before doWork can run.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.ExchangeRepository
import javax.inject.Inject

class UpdateExchangeToDatabaseUseCase {
    @Inject
    lateinit var exchangeRepository: ExchangeRepository

    init {
        DaggerSharedComponent.create().initializeUpdateExchangeToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // Params.exchange must be non-null here, since a null throws NullPointerException.
        exchangeRepository.updateExchangeDatabase(params.dao, params.exchange!!)
    }
    data class Params(val dao: ExchangeDao,val exchange: Exchange?)
}
