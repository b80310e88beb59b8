/*
 * Passes one market and its DAO to the injected repository's database update, after the Dagger
 * component fills in the repository while the object is built.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.MarketRepository
import javax.inject.Inject

class UpdateMarketToDatabaseUseCase {
    @Inject
    lateinit var marketRepository: MarketRepository

    init {
        DaggerSharedComponent.create().initializeUpdateMarketToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // A null market throws NullPointerException here.
        marketRepository.updateMarketDatabase(params.dao, params.market!!)
    }
    data class Params(val dao: MarketDao,val market: Market?)
}
