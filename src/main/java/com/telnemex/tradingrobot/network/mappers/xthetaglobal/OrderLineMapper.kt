/*
 * Turns rows of price and quantity strings into OrderLine objects in input order, so an empty
 * input gives an empty list.
 */
package com.telnemex.tradingrobot.network.mappers.xthetaglobal

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val orderLine = mutableListOf<OrderLine>()

        from.forEach {
            // Index 0 is the price and index 1 is the quantity. Extra entries are ignored, and
            // non-numeric text throws NumberFormatException.
            orderLine.add(OrderLine(
                price = it[0].toDouble(),
                quantity = it[1].toDouble()
            ))
        }

        return orderLine
    }
}
