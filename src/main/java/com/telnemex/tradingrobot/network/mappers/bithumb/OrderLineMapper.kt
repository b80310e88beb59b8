package com.telnemex.tradingrobot.network.mappers.bithumb

import com.telnemex.tradingrobot.network.dto.responses.bithumb.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Data.Ask>) =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                // The quantity becomes the volume unchanged, with no sign adjustment for either
                // side.
                add(OrderLine(price = it.price.toDouble(), volume = it.quantity.toDouble()))
            }
        }

    fun mapBid(from: List<OrderBookResponse.Data.Bid>) =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                add(OrderLine(price = it.price.toDouble(), volume = it.quantity.toDouble()))
            }
        }
}
