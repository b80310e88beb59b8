/*
 * Builds an OrderBook from a Bitvavo response, with the asks as the first list and the bids as the
 * second.
 */
package com.telnemex.tradingrobot.network.mappers.bitvavo

import com.telnemex.tradingrobot.network.dto.responses.bitvavo.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) =
        OrderBook(
            OrderLineMapper.map(from.asks),
            OrderLineMapper.map(from.bids)
        )
}
