/*
 * Builds an OrderBook from the nested tick of the response data, mapping asks and bids
 * independently through this package's OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.coineal

import com.telnemex.tradingrobot.network.dto.responses.coineal.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

internal object OrderBookMapper {
    fun map(from: OrderBookResponse.Data): OrderBook =
        OrderBook(
            askOrderLine = OrderLineMapper.map(from.tick.asks),
            bidOrderLine = OrderLineMapper.map(from.tick.bids)
        )
}
