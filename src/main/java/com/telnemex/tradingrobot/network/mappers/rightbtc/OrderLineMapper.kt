/*
 * Copies ticks and lots from each bid or ask into the price and amount of an OrderLine, with no
 * parsing or scaling. Values reach the OrderBook exactly as they were received.
 */
package com.telnemex.tradingrobot.network.mappers.rightbtc

import com.telnemex.tradingrobot.network.dto.responses.rightbtc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    /**
     * Returns a new list in input order, and an empty input gives an empty list.
     */
    fun mapBids(from: List<OrderBookResponse.Bid>): List<OrderLine> {
        val result: MutableList<OrderLine> = mutableListOf()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.ticks,
                    amount = it.lots
                )
            )
        }
        return result
    }

    /**
     * Same copy as mapBids, written again only because asks use their own element type.
     */
    fun mapAsks(from: List<OrderBookResponse.Ask>): List<OrderLine> {
        val result: MutableList<OrderLine> = mutableListOf()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.ticks,
                    amount = it.lots
                )
            )
        }
        return result
    }
}
