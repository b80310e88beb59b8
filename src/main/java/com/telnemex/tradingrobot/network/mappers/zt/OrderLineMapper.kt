/*
 * Parses rows of string pairs into OrderLine objects with price first and quantity second, in
 * input order; an empty input gives an empty list.
 */
package com.telnemex.tradingrobot.network.mappers.zt

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val orderLine = mutableListOf<OrderLine>()

        from.forEach {
            orderLine.add(OrderLine(
                price = it[0].toDouble(),
                quantity = it[1].toDouble()
            ))
        }

        return orderLine
    }
}
