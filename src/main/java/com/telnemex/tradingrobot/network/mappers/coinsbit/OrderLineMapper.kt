/*
 * Parses each string row into an OrderLine from elements 0 and 1; extra elements are ignored and
 * bad numbers throw.
 */
package com.telnemex.tradingrobot.network.mappers.coinsbit

import com.telnemex.tradingrobot.network.entity.OrderLine

internal object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> =
        from.map {
            OrderLine(
                it[0].toDouble(),
                it[1].toDouble()
            )
        }
}
