/*
 * Fetches stored exchanges through an injected ExchangeRepository: the constructor wires the
 * repository, and doWork forwards the caller's DAO.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.ExchangeRepository

import javax.inject.Inject

class LoadExchangeFromDatabaseUseCase {

    @Inject
    lateinit var exchangeRepository: ExchangeRepository

    init {
        // A new component is created for every instance, so no component-scoped object is shared
        // between use case objects.
        DaggerSharedComponent.create().initializeLoadExchangeFromDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) : List<Exchange> {
        return exchangeRepository.getExchangeFromDatabase(params.dao)
    }

    data class Params(val dao: ExchangeDao)

}
