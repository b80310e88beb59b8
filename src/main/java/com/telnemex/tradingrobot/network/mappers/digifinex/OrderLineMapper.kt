/*
 * Wraps rows of numeric pairs as OrderLine values, taking price from index 0 and quantity from
 * index 1, keeping input order.
 */
package com.telnemex.tradingrobot.network.mappers.digifinex

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<Double>>): MutableList<OrderLine> {
        return mutableListOf<OrderLine>().apply {
            from.forEach {
                add(
                    OrderLine(
                        price = it[0],
                        quantity = it[1]
                    )
                )
            }
        }
    }
}
