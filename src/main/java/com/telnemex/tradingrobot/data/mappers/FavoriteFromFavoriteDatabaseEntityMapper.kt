/*
 * Turns a stored FavoriteEntity row into the Favorite model. It copies the pair, exchange, price,
 * volume, percent change, ohlc, icon and id without conversion.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.FavoriteEntity
import com.telnemex.tradingrobot.data.entity.Favorite

import javax.inject.Inject

class FavoriteFromFavoriteDatabaseEntityMapper @Inject constructor() {

    fun map(from: FavoriteEntity): Favorite {
        // Arguments are named, so the order here need not match the Favorite constructor.
        return Favorite(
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
