/*
 * Converts untyped rows into OrderLine values. Index 0 is the price and index 1 is the amount,
 * both read through their string form; other elements are ignored.
 */
package com.telnemex.tradingrobot.network.mappers.kraken

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<*>>): List<OrderLine> {
        val orderline = mutableListOf<OrderLine>()

        from.forEach {
            orderline.add(OrderLine(it[0].toString().toDouble(), it[1].toString().toDouble()))
        }

        return orderline
    }
}
