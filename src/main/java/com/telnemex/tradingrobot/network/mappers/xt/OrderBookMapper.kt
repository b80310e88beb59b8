/*
 * Builds an OrderBook by sending the asks rows and the bids rows separately through this package's
 * OrderLineMapper, with each side kept in its input order.
 */
package com.telnemex.tradingrobot.network.mappers.xt

import com.telnemex.tradingrobot.network.dto.responses.xt.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids),
        )
    }
}
