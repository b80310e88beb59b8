/*
 * Builds an OrderBook from the response's Data block, sending asks and bids to their own
 * OrderLineMapper methods.
 */
package com.telnemex.tradingrobot.network.mappers.hoo

import com.telnemex.tradingrobot.network.dto.responses.hoo.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.mapAsk(from.asks),
            bids = OrderLineMapper.mapBid(from.bids)
        )
    }
}
