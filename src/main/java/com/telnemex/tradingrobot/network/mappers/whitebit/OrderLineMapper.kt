/*
 * Turns string rows into OrderLines, one per row in order; price is parsed from index 0 and
 * quantity from index 1.
 */
package com.telnemex.tradingrobot.network.mappers.whitebit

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
