/*
 * Turns a stored MarketEntity row into the Market model by copying its name, active flag and id.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.MarketEntity
import com.telnemex.tradingrobot.data.entity.Market

import javax.inject.Inject

class MarketFromMarketDatabaseEntityMapper @Inject constructor() {

    fun map(from: MarketEntity): Market {
        // Only three fields are mapped, and id passes through unchanged.
        return Market(
            name = from.name,
            isActive = from.isActive,
            id = from.id
        )
    }

}
