/*
 * Converts between domain Market objects and their database entities for a MarketDao passed into
 * each call, so the repository holds no DAO itself. Inserts and updates map each Market with the
 * outgoing mapper and pass the result to MarketDataSource. Reads query the DAO directly and map
 * each row back.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.data.mappers.MarketFromMarketDatabaseEntityMapper
import com.telnemex.tradingrobot.data.mappers.MarketToMarketDatabaseEntityMapper
import javax.inject.Inject

class MarketRepository @Inject constructor(
    private val marketDataSource: MarketDataSource,
    private val marketToMarketDatabaseEntityMapper: MarketToMarketDatabaseEntityMapper,
    private val marketFromMarketDatabaseEntityMapper: MarketFromMarketDatabaseEntityMapper
) {
    suspend fun insertMarketDatabase(
        dao: MarketDao,
        marketList: List<Market>
    ) = marketDataSource.insertMarketDatabase(dao, marketList.map { market ->
        marketToMarketDatabaseEntityMapper.map(
            market
        )
    })

    suspend fun getMarketFromDatabase(
        dao: MarketDao
    ): List<Market> {
        // Reads skip MarketDataSource. Each stored row becomes one Market in the same order, so an
        // empty table gives an empty list.
        return dao.getDataAll().map { market ->
            marketFromMarketDatabaseEntityMapper.map(market)
        }
    }

    suspend fun updateMarketDatabase(dao: MarketDao, market: Market) =
        marketDataSource.updateMarketDatabase(dao, marketToMarketDatabaseEntityMapper.map(market))
}
