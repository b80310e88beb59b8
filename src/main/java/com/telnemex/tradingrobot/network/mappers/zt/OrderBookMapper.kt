/*
 * Builds an OrderBook by mapping the response's asks and bids separately through this package's
 * OrderLineMapper, keeping their order.
 */
package com.telnemex.tradingrobot.network.mappers.zt

import com.telnemex.tradingrobot.network.dto.responses.zt.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
