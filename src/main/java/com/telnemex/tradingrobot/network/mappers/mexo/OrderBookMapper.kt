/*
 * Builds an OrderBook by converting the response's asks and bids separately with the same
 * OrderLineMapper function.
 */
package com.telnemex.tradingrobot.network.mappers.mexo

import com.telnemex.tradingrobot.network.dto.responses.mexo.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            ask = OrderLineMapper.map(from.asks),
            bid = OrderLineMapper.map(from.bids)
        )
    }
}
