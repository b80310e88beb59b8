package com.telnemex.tradingrobot.network.mappers.poloniex

import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    /**
     * Values are untyped, so each is turned into a string before parsing; a null becomes "null"
     * and throws.
     */
    fun map(from: List<List<*>>): List<OrderLine> {
        val result: MutableList<OrderLine> = mutableListOf()
        from.forEach {
            result.add(
                OrderLine(
                    price = it[0].toString().toDouble(),
                    amount = it[1].toString().toDouble()
                )
            )
        }
        return result
    }
}
