/*
 * Parses each string row into an OrderLine from elements 0 and 1; extra elements are ignored, and
 * non-numeric text throws NumberFormatException.
 */
package com.telnemex.tradingrobot.network.mappers.coinbene

import com.telnemex.tradingrobot.network.entity.OrderLine

internal object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> =
        from.map { orderLine ->
            OrderLine(
                orderLine[0].toDouble(),
                orderLine[1].toDouble()
            )
        }
}
