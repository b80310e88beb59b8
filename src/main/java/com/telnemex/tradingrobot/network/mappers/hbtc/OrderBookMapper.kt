/*
 * Builds an OrderBook from a depth response by running the ask rows and the bid rows separately
 * through OrderLineMapper, keeping each side's input order.
 */
package com.telnemex.tradingrobot.network.mappers.hbtc

import com.telnemex.tradingrobot.network.dto.responses.hbtc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
