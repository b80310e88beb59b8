/*
 * Turns ascendex price levels, each a list of strings, into OrderLine objects in the same order.
 */
package com.telnemex.tradingrobot.network.mappers.ascendex

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {

    fun map(from: List<List<String>>): List<OrderLine> {
        val result = ArrayList<OrderLine>()
        // Every level needs at least two strings: index 0 is parsed as price and index 1 as
        // amount.
        from.forEach {
            result.add(
                OrderLine(
                    price = it[0].toDouble(),
                    amount = it[1].toDouble()
                )
            )
        }
        return result
    }
}
