/*
 * Turns a Market model into a MarketEntity for storage, copying id, name and active flag, the
 * reverse of the entity-to-model market mapper.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.MarketEntity
import com.telnemex.tradingrobot.data.entity.Market

import javax.inject.Inject

class MarketToMarketDatabaseEntityMapper @Inject constructor() {

    fun map(from: Market): MarketEntity {
        return MarketEntity(
            id = from.id,
            name = from.name,
            isActive = from.isActive
        )
    }

}
