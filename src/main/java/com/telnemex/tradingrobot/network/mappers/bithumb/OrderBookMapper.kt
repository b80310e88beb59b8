/*
 * Builds an OrderBook from the response data by passing its asks and its bids to separate
 * OrderLineMapper methods.
 */
package com.telnemex.tradingrobot.network.mappers.bithumb

import com.telnemex.tradingrobot.network.dto.responses.bithumb.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data) = OrderBook(
        ask = OrderLineMapper.mapAsk(from.asks),
        bid = OrderLineMapper.mapBid(from.bids)
    )
}
