/*
 * Wraps Bitmart order-book data in an OrderBook, passing sells as the first (ask) list and buys as
 * the second (bid) list.
 */
package com.telnemex.tradingrobot.network.mappers.bitmart

import com.telnemex.tradingrobot.network.dto.responses.bitmart.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data) =
        OrderBook(
            OrderLineMapper.mapAsk(from.sells),
            OrderLineMapper.mapBid(from.buys)
        )
}
