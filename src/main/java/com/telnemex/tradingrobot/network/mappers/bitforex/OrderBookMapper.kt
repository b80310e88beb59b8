/*
 * Builds an OrderBook from the response data by handing its separate asks and bids lists to
 * matching OrderLineMapper methods.
 */
package com.telnemex.tradingrobot.network.mappers.bitforex

import com.telnemex.tradingrobot.network.dto.responses.bitforex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data) = OrderBook(
        ask = OrderLineMapper.mapAsk(from.asks),
        bid = OrderLineMapper.mapBid(from.bids)
    )
}
