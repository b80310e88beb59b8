/*
 * Forwards market entity calls to the MarketDao given per call without holding state; every method
 * applies !! to the dao, so a null one throws NullPointerException.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.db.entity.MarketEntity
import javax.inject.Inject

class MarketDataSource @Inject constructor() {

    suspend fun insertMarketDatabase(dao: MarketDao?, list: List<MarketEntity>) =
            dao!!.setData(list)

    // Runs the query; the rows are not returned
    suspend fun getMarketDatabase(dao: MarketDao?) {
            dao!!.getDataAll()
    }

    suspend fun updateMarketDatabase(dao: MarketDao?, market: MarketEntity) =
            dao!!.editData(market)

}
