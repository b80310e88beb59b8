package com.telnemex.tradingrobot.network.mappers.bitmart

import com.telnemex.tradingrobot.network.dto.responses.bitmart.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Data.Sell>): List<OrderLine> {
        val result: MutableList<OrderLine> = java.util.ArrayList()
        // Each entry becomes one OrderLine in input order, and an empty input gives an empty list.
        for (item in from) {
            result.add(OrderLine(
                item.price.toDouble(),
                item.amount.toDouble()
            ))
        }
        return result
    }

    fun mapBid(from: List<OrderBookResponse.Data.Buy>): List<OrderLine> {
        val result: MutableList<OrderLine> = java.util.ArrayList()
        // Uses the same loop as mapAsk, but over buy entries.
        for (item in from) {
            result.add(OrderLine(
                item.price.toDouble(),
                item.amount.toDouble()
            ))
        }
        return result
    }
}
