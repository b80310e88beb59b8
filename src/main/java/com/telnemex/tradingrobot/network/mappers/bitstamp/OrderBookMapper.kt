/*
 * Builds an OrderBook from a Bitstamp response, with the asks as the first list and the bids as
 * the second.
 */
package com.telnemex.tradingrobot.network.mappers.bitstamp

import com.telnemex.tradingrobot.network.dto.responses.bitstamp.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) =
        OrderBook(
            OrderLineMapper.map(from.asks),
            OrderLineMapper.map(from.bids)
        )
}
