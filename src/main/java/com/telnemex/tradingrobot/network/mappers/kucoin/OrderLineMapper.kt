/*
 * Parses string rows into OrderLine values, taking the price from index 0 and the amount from
 * index 1. Input order is kept, and non-numeric text throws.
 */
package com.telnemex.tradingrobot.network.mappers.kucoin

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val orderline = mutableListOf<OrderLine>()

        from.forEach {
            orderline.add(OrderLine(it[0].toDouble(), it[1].toDouble()))
        }

        return orderline
    }
}
