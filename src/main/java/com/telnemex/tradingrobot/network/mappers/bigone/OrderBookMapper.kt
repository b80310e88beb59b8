/*
 * Builds an OrderBook from bigone data, routing asks to mapAsk and bids to mapBid, because each
 * side has its own type.
 */
package com.telnemex.tradingrobot.network.mappers.bigone

import com.telnemex.tradingrobot.network.dto.responses.bigone.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse.Data): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.mapAsk(from.asks),
            bids = OrderLineMapper.mapBid(from.bids)
        )
    }
}
