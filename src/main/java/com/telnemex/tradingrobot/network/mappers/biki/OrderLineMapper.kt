/*
 * Turns string pairs into OrderLine values in input order, and an empty list gives an empty
 * result.
 */
package com.telnemex.tradingrobot.network.mappers.biki

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {

    fun map(from: List<List<String>>): List<OrderLine> {
        return mutableListOf<OrderLine>().apply {
            // Each row gives index 0 as price and index 1 as volume, and extra elements are
            // ignored, so ["0.5","12"] gives 0.5 and 12.0. Non-numeric text throws
            // NumberFormatException.
            from.forEach { orderLine ->
                this += OrderLine(
                    price = orderLine[0].toDouble(),
                    volume = orderLine[1].toDouble()
                )
            }
        }

    }
}
