/*
 * Builds an OrderBook by sending the response's asks through mapAsks and its bids through mapBids,
 * each side keeping its order.
 */
package com.telnemex.tradingrobot.network.mappers.rightbtc

import com.telnemex.tradingrobot.network.dto.responses.rightbtc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.mapAsks(from.asks),
            bids = OrderLineMapper.mapBids(from.bids)
        )
    }
}
