/*
 * Builds an OrderBook from the response data by passing its asks and bids to the matching
 * OrderLineMapper functions, each list keeping its order.
 */
package com.telnemex.tradingrobot.network.mappers.mxc

import com.telnemex.tradingrobot.network.dto.responses.mxc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.mapAsk(from.asks),
            bids = OrderLineMapper.mapBid(from.bids)
        )
    }
}
