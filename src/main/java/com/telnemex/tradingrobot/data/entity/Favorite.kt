/*
 * Holds one favorite pair's exchange, price, volume and pricePercent; ohlc history stays null
 * unless supplied.
 */
package com.telnemex.tradingrobot.data.entity

import cn.allenex.klinelib.model.HisData

data class Favorite(
    var pair: String,
    var icon : String,
    var exchange : String,
    var price : Double,
    var volume : Double,
    var pricePercent : Double,
    var ohlc : List<HisData>? = null,
    var id: Long = 0,
    var isSelected : Boolean = false,
)
