/*
 * Converts order-book levels into OrderLine pairs of price and quantity, with both numbers turned
 * into Doubles. The ask and bid functions differ only in the element type they accept.
 */
package com.telnemex.tradingrobot.network.mappers.indoex

import com.telnemex.tradingrobot.network.dto.responses.indoex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Ask>): List<OrderLine> {
        val orderline = mutableListOf<OrderLine>()

        // The input order is kept, and an empty list yields an empty result. A value that can't be
        // parsed throws NumberFormatException.
        from.forEach {
            orderline.add(OrderLine(it.price.toDouble(), it.quantity.toDouble()))
        }

        return orderline
    }

    fun mapBid(from: List<OrderBookResponse.Bid>): List<OrderLine> {
        val orderline = mutableListOf<OrderLine>()

        from.forEach {
            orderline.add(OrderLine(it.price.toDouble(), it.quantity.toDouble()))
        }

        return orderline
    }
}
