/*
 * Converts ask and bid entries into OrderLine values, building each one from the entry's price and
 * volume fields turned into Doubles. The two functions differ only in the input type they accept.
 */
package com.telnemex.tradingrobot.network.mappers.longbit

import com.telnemex.tradingrobot.network.dto.responses.longbit.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Data.Ask>): List<OrderLine> {
        val orderline = mutableListOf<OrderLine>()

        // The input order is kept and an empty list yields an empty result. A field that can't be
        // parsed throws NumberFormatException.
        from.forEach {
            orderline.add(OrderLine(it.price.toDouble(), it.volume.toDouble()))
        }

        return orderline
    }

    fun mapBid(from: List<OrderBookResponse.Data.Bid>): List<OrderLine> {
        val orderline = mutableListOf<OrderLine>()

        from.forEach {
            orderline.add(OrderLine(it.price.toDouble(), it.volume.toDouble()))
        }

        return orderline
    }
}
