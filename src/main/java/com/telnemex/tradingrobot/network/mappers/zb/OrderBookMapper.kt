/*
 * Builds an OrderBook from the response, flipping the asks order before mapping while the bids
 * pass through as they are.
 */
package com.telnemex.tradingrobot.network.mappers.zb

import com.telnemex.tradingrobot.network.dto.responses.zb.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks.reversed()),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
