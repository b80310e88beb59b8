/*
 * Parses BKEX [price, amount] string pairs into OrderLines in input order; an entry with fewer
 * than two elements throws IndexOutOfBoundsException.
 */
package com.telnemex.tradingrobot.network.mappers.bkex

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val result: MutableList<OrderLine> = java.util.ArrayList()
        for (item in from) {
            result.add(OrderLine(
                item[0].toDouble(),
                item[1].toDouble()
            ))
        }
        return result
    }
}
