/*
 * Builds an OrderBook by converting the response's asks and bids separately with this package's
 * OrderLineMapper, so each side keeps its own row order.
 */
package com.telnemex.tradingrobot.network.mappers.coinbene

import com.telnemex.tradingrobot.network.dto.responses.coinbene.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

internal object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook =
        OrderBook(
            askOrderLine = OrderLineMapper.map(from.asks),
            bidOrderLine = OrderLineMapper.map(from.bids)
        )
}
