/*
 * Turns each Bitstamp string pair into an OrderLine, with index 0 as price and index 1 as amount,
 * keeping input order.
 */
package com.telnemex.tradingrobot.network.mappers.bitstamp

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val result: MutableList<OrderLine> = java.util.ArrayList()
        // An entry with fewer than two elements throws IndexOutOfBoundsException, and a
        // non-numeric string throws NumberFormatException.
        for (item in from) {
            result.add(OrderLine(
                item[0].toDouble(),
                item[1].toDouble()
            ))
        }
        return result
    }
}
