/*
 * Forwards exchange entity calls to the ExchangeDao given on each call, keeping no state; each
 * method applies !! to the dao, so null throws NullPointerException.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.db.entity.ExchangeEntity
import javax.inject.Inject

class ExchangeDataSource @Inject constructor() {

    suspend fun insertExchangeDatabase(dao: ExchangeDao?, list: List<ExchangeEntity>) =
            dao!!.setData(list)

    // Runs the query; the rows are not returned
    suspend fun getExchangeDatabase(dao: ExchangeDao?) {
            dao!!.getDataAll()
    }

    suspend fun updateExchangeDatabase(dao: ExchangeDao?, exchange: ExchangeEntity) =
            dao!!.editData(exchange)

}
