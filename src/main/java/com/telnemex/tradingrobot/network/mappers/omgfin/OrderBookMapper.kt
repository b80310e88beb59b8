/*
 * Builds an OrderBook by sending the response's asks and bids through OrderLineMapper.map, each
 * side keeping its order.
 */
package com.telnemex.tradingrobot.network.mappers.omgfin

import com.telnemex.tradingrobot.network.dto.responses.omgfin.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
