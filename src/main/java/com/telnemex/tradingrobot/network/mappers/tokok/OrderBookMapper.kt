/*
 * Builds an OrderBook by running the ask rows and the bid rows of the response separately through
 * OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.tokok

import com.telnemex.tradingrobot.network.dto.responses.tokok.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) = OrderBook(
        asks = OrderLineMapper.map(from.asks),
        bids = OrderLineMapper.map(from.bids),
    )
}
