/*
 * Parses each row of strings into an OrderLine, keeping the input order; an empty list gives an
 * empty result.
 */
package com.telnemex.tradingrobot.network.mappers.xt

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val orderLine = mutableListOf<OrderLine>()

        from.forEach {
            // Only the first two entries of a row are read, and a row with fewer than two throws.
            // A non-numeric string throws NumberFormatException.
            orderLine.add(OrderLine(
                price = it[0].toDouble(),
                quantity = it[1].toDouble()
            ))
        }

        return orderLine
    }
}
