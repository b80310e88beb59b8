/*
 * Builds an OrderBook from a response whose ask and bid lists hold typed entries, using a separate
 * OrderLineMapper method for each side.
 */
package com.telnemex.tradingrobot.network.mappers.hitbtc

import com.telnemex.tradingrobot.network.dto.responses.hitbtc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.mapAsk(from.ask),
            bids = OrderLineMapper.mapBid(from.bid)
        )
    }
}
