/*
 * Turns a stored ExchangeEntity row into the Exchange model, copying name, active flag, pair, id
 * and icon unchanged.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.ExchangeEntity
import com.telnemex.tradingrobot.data.entity.Exchange

import javax.inject.Inject

class ExchangeFromExchangeDatabaseEntityMapper @Inject constructor() {

    fun map(from: ExchangeEntity): Exchange {
        // id is copied unchanged, so mapping back with the To mapper yields an entity with the
        // same id.
        return Exchange(
            name = from.name,
            isActive = from.isActive,
            pair = from.pair,
            id = from.id,
            icon = from.icon
        )
    }

}
