/*
 * Lists stored markets through an injected MarketRepository: construction wires the repository,
 * then doWork passes the caller's MarketDao through.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.MarketRepository

import javax.inject.Inject

class LoadMarketFromDatabaseUseCase   {

    @Inject
    lateinit var marketRepository: MarketRepository

    init {
        DaggerSharedComponent.create().initializeLoadMarketFromDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) : List<Market> {
        return marketRepository.getMarketFromDatabase(params.dao)
    }

    /**
     * Params wraps the DAO so the call takes the same doWork(Params) shape as the other use cases.
     */
    data class Params(val dao: MarketDao)

}
