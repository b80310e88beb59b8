/*
 * Converts order book rows of decimal strings into OrderLines in the same order, price from index
 * 0, quantity from index 1.
 */
package com.telnemex.tradingrobot.network.mappers.tokok

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> = mutableListOf<OrderLine>().apply {
        from.forEach { orderLine ->
            add(
                OrderLine(
                    price = orderLine[0].toDouble(),
                    quantity = orderLine[1].toDouble()
                )
            )
        }
    }
}
