/*
 * Turns string rows into OrderLines in input order, taking the first element as price and the
 * second as volume. A short row or a non-numeric string throws.
 */
package com.telnemex.tradingrobot.network.mappers.bitget

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun map(from: List<List<String>>) =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                add(
                    OrderLine(
                        price = it[0].toDouble(),
                        volume = it[1].toDouble()
                    )
                )
            }
        }
}
