/*
 * Copies numeric price and quantity pairs straight into OrderLine objects with no parsing, in
 * input order.
 */
package com.telnemex.tradingrobot.network.mappers.zb

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<Double>>): List<OrderLine> {
        val orderLine = mutableListOf<OrderLine>()

        from.forEach {
            // Each row must have at least two entries: index 0 is the price and index 1 is the
            // quantity.
            orderLine.add(OrderLine(
                price = it[0],
                quantity = it[1]
            ))
        }

        return orderLine
    }
}
