/*
 * Builds an OrderBook from an aofex result by passing its asks and bids lists separately through
 * OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.aofex

import com.telnemex.tradingrobot.network.dto.responses.aofex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse.Result): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
