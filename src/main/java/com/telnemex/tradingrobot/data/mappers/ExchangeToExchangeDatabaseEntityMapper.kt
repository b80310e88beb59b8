/*
 * Turns an Exchange model into an ExchangeEntity for storage, the reverse of the entity-to-model
 * exchange mapper, with all five fields copied by name.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.ExchangeEntity
import com.telnemex.tradingrobot.data.entity.Exchange

import javax.inject.Inject

class ExchangeToExchangeDatabaseEntityMapper @Inject constructor() {

    fun map(from: Exchange): ExchangeEntity {
        return ExchangeEntity(
            id = from.id,
            name = from.name,
            isActive = from.isActive,
            pair = from.pair,
            icon = from.icon
        )
    }

}
