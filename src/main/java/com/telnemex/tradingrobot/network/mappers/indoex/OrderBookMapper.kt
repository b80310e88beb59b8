/*
 * Builds an OrderBook by passing the response's asks and bids to OrderLineMapper one side at a
 * time, so each side keeps its own list.
 */
package com.telnemex.tradingrobot.network.mappers.indoex

import com.telnemex.tradingrobot.network.dto.responses.indoex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            ask = OrderLineMapper.mapAsk(from.asks),
            bid = OrderLineMapper.mapBid(from.bids)
        )
    }
}
