/*
 * Wraps each numeric row as an OrderLine from elements 0 and 1 with no conversion; rows shorter
 * than two throw.
 */
package com.telnemex.tradingrobot.network.mappers.coineal

import com.telnemex.tradingrobot.network.entity.OrderLine

internal object OrderLineMapper {
    fun map(from: List<List<Double>>): List<OrderLine> =
        from.map {
            OrderLine(
                it[0],
                it[1]
            )
        }
}
