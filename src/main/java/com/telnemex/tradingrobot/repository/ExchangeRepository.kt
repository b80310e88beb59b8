/*
 * Maps domain Exchange objects to ExchangeEntity before handing writes to ExchangeDataSource, and
 * maps rows read from the DAO back to Exchange.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.data.mappers.ExchangeFromExchangeDatabaseEntityMapper
import com.telnemex.tradingrobot.data.mappers.ExchangeToExchangeDatabaseEntityMapper
import javax.inject.Inject

class ExchangeRepository @Inject constructor(
        private val exchangeDataSource: ExchangeDataSource,
        private val exchangeToExchangeDatabaseEntityMapper: ExchangeToExchangeDatabaseEntityMapper,
        private val exchangeFromExchangeDatabaseEntityMapper: ExchangeFromExchangeDatabaseEntityMapper
) {

    /**
     * The whole list is mapped element by element first, so the DAO receives one list in the same
     * order; an empty list is passed on as empty.
     */
    suspend fun insertExchangeDatabase(dao: ExchangeDao, list: List<Exchange>) =
            exchangeDataSource.insertExchangeDatabase(dao, list.map { exchangeToExchangeDatabaseEntityMapper.map(it) })

    suspend fun getExchangeFromDatabase(dao: ExchangeDao) : List<Exchange> = dao.getDataAll()
            .map { exchangeFromExchangeDatabaseEntityMapper.map(it) }

    /**
     * Unlike the other methods, this one takes a nullable dao; a null reaches the data source and
     * throws there.
     */
    suspend fun updateExchangeDatabase(dao: ExchangeDao?, exchange: Exchange) =
        exchangeDataSource.updateExchangeDatabase(dao, exchangeToExchangeDatabaseEntityMapper.map(exchange))

}
