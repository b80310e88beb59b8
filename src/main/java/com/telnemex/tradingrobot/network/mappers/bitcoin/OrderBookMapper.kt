/*
 * Converts the order book response into an OrderBook, passing the ask list to mapAsk and the bid
 * list to mapBid, since the two sides are separate types.
 */
package com.telnemex.tradingrobot.network.mappers.bitcoin

import com.telnemex.tradingrobot.network.dto.responses.bitcoin.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.mapAsk(from.ask),
            bids = OrderLineMapper.mapBid(from.bid)
        )
    }
}
