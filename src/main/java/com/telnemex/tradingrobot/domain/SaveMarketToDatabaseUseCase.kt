/*
 * Saves a nullable list of Market rows through a MarketRepository that is injected when the object
 * is built, with the caller choosing the MarketDao.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.MarketRepository
import javax.inject.Inject

class SaveMarketToDatabaseUseCase {

    @Inject
    lateinit var marketRepository: MarketRepository

    init {
        DaggerSharedComponent
            .create()
            .initializeSaveMarketToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // The null case becomes emptyList(), so the repository's list argument is never null.
        marketRepository.insertMarketDatabase(params.dao, params.list ?: emptyList())
    }

    data class Params(
        val dao: MarketDao,
        val list: List<Market>?
    )
}
