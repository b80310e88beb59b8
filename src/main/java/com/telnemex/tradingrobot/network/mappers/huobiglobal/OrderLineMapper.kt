/*
 * Converts string rows for one side of a book into OrderLine values.
 */
package com.telnemex.tradingrobot.network.mappers.huobiglobal

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    // Each row is [price, amount]
    fun map(from: List<List<String>>): List<OrderLine> {
        val list = ArrayList<OrderLine>()
        // The input order is kept, and an empty list gives an empty result; a short row or
        // non-numeric cell throws.
        from.forEach {
            list.add(
                OrderLine(
                    price = it[0].toDouble(),
                    amount = it[1].toDouble()
                )
            )
        }
        return list
    }
}
