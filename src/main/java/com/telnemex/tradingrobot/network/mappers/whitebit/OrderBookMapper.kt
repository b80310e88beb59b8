/*
 * Builds an OrderBook directly from the response, converting asks and bids independently with the
 * OrderLineMapper of this package.
 */
package com.telnemex.tradingrobot.network.mappers.whitebit

import com.telnemex.tradingrobot.network.dto.responses.whitebit.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) = OrderBook(
        asks = OrderLineMapper.map(from.asks),
        bids = OrderLineMapper.map(from.bids),
    )
}
