/*
 * Copies rows that already hold Doubles into OrderLines, price from index 0 and quantity from
 * index 1, with no parsing.
 */
package com.telnemex.tradingrobot.network.mappers.wbf

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<Double>>): List<OrderLine> = mutableListOf<OrderLine>().apply {
        from.forEach { orderLine ->
            add(
                OrderLine(
                    price = orderLine[0],
                    quantity = orderLine[1]
                )
            )
        }
    }
}
