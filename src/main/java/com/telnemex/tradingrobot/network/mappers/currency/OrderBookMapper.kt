/*
 * Builds an OrderBook by converting the response's asks and bids maps separately with this
 * package's OrderLineMapper, one side at a time.
 */
package com.telnemex.tradingrobot.network.mappers.currency

import com.telnemex.tradingrobot.network.dto.responses.currency.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

internal object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook =
        OrderBook(
            askOrderLine = OrderLineMapper.map(from.asks),
            bidOrderLine = OrderLineMapper.map(from.bids)
        )
}
