/*
 * Turns a Favorite model into a FavoriteEntity for storage, the reverse of the entity-to-model
 * favorite mapper. Every field is copied by name.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.FavoriteEntity
import com.telnemex.tradingrobot.data.entity.Favorite

import javax.inject.Inject

class FavoriteToFavoriteDatabaseEntityMapper @Inject constructor() {

    fun map(from: Favorite): FavoriteEntity {
        // The no-argument @Inject constructor lets Dagger create this mapper without a module
        // entry.
        return FavoriteEntity(
            pair = from.pair,
            exchange = from.exchange,
            price = from.price,
            volume = from.volume,
            pricePercent = from.pricePercent,
            ohlc = from.ohlc,
            icon = from.icon,
            id = from.id
        )
    }

}
