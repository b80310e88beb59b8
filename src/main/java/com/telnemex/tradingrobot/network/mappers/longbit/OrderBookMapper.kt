/*
 * Builds an OrderBook from the response's data block, converting its asks and bids separately with
 * OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.longbit

import com.telnemex.tradingrobot.network.dto.responses.longbit.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data): OrderBook {
        return OrderBook(
            ask = OrderLineMapper.mapAsk(from.asks),
            bid = OrderLineMapper.mapBid(from.bids)
        )
    }
}
