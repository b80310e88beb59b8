/*
 * Holds a favorite pair's price, volume and percent change, plus an optional HisData list that
 * defaults to null.
 */
package com.telnemex.tradingrobot.data.db.entity

import cn.allenex.klinelib.model.HisData

data class FavoriteEntity(
    var id: Long = 0,

    var pair: String,

    var icon: String,

    var exchange: String,

    var price: Double,

    var volume: Double,

    var pricePercent: Double,

    var ohlc: List<HisData>? = null

)
