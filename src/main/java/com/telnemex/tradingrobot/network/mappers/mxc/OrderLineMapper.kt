package com.telnemex.tradingrobot.network.mappers.mxc

import com.telnemex.tradingrobot.network.dto.responses.mxc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Data.Ask>): List<OrderLine> {
        val result: MutableList<OrderLine> = mutableListOf()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.quantity.toDouble()
                )
            )
        }
        return result
    }

    /**
     * Does the same conversion as mapAsk, written a second time because bids arrive as a separate
     * element type.
     */
    fun mapBid(from: List<OrderBookResponse.Data.Bid>): List<OrderLine> {
        val result: MutableList<OrderLine> = mutableListOf()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.quantity.toDouble()
                )
            )
        }
        return result
    }
}
