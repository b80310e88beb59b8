/*
 * Builds an OrderBook from the response by passing its ask rows and bid rows separately through
 * OrderLineMapper in this package.
 */
package com.telnemex.tradingrobot.network.mappers.exx

import com.telnemex.tradingrobot.network.dto.responses.exx.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) = OrderBook(
        asks = OrderLineMapper.map(from.asks),
        bids = OrderLineMapper.map(from.bids)
    )
}
