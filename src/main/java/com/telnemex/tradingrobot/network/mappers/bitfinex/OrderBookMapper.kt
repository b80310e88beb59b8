/*
 * Builds an OrderBook by passing the whole response to OrderLineMapper twice: once to pick out
 * asks and once to pick out bids, by the sign of each amount.
 */
package com.telnemex.tradingrobot.network.mappers.bitfinex

import com.telnemex.tradingrobot.network.dto.responses.bitfinex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) = OrderBook(
        ask = OrderLineMapper.mapAsk(from),
        bid = OrderLineMapper.mapBid(from)
    )
}
