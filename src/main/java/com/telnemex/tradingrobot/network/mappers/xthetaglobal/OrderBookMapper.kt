/*
 * Builds an OrderBook from the response's asks and bids lists, mapping each side through this
 * package's OrderLineMapper with the order unchanged.
 */
package com.telnemex.tradingrobot.network.mappers.xthetaglobal

import com.telnemex.tradingrobot.network.dto.responses.xthetaglobal.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids),
        )
    }
}
