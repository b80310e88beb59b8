/*
 * Turns each map entry into an OrderLine, key first, in the map's iteration order.
 */
package com.telnemex.tradingrobot.network.mappers.currency

import com.telnemex.tradingrobot.network.entity.OrderLine

internal object OrderLineMapper {
    fun map(from: Map<Double, Double>): List<OrderLine> =
        from.entries.map { OrderLine(it.key, it.value) }
}
