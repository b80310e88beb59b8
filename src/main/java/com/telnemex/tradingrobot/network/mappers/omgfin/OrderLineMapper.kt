/*
 * Parses each price and amount string pair into an OrderLine, keeping order. Elements after index
 * 1 are ignored, and a pair with fewer than two throws.
 */
package com.telnemex.tradingrobot.network.mappers.omgfin

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>): List<OrderLine> {
        val result: MutableList<OrderLine> = mutableListOf()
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
