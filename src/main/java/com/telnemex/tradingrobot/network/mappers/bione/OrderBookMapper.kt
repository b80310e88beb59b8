/*
 * Converts the order book response into an OrderBook by mapping its top-level asks and bids
 * through this package's OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.bione

import com.telnemex.tradingrobot.network.dto.responses.bione.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
