/*
 * Turns rows of numeric strings into OrderLine values, keeping input order, so an empty input
 * gives an empty list.
 */
package com.telnemex.tradingrobot.network.mappers.gateio

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    /**
     * Index 0 of each row is the price and index 1 is the quantity; a shorter row or non-numeric
     * text throws.
     */
    fun map(from: List<List<String>>): MutableList<OrderLine> {
        return mutableListOf<OrderLine>().apply {
            from.forEach {
                add(
                    OrderLine(
                        price = it[0].toDouble(),
                        quantity = it[1].toDouble()
                    )
                )
            }
        }
    }
}
