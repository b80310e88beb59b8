/*
 * Splits one order book item into an OrderBook whose asks and bids are both built from its shared
 * unit list.
 */
package com.telnemex.tradingrobot.network.mappers.upbit

import com.telnemex.tradingrobot.network.dto.responses.upbit.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.OrderBookResponseItem) = OrderBook(
        asks = OrderLineMapper.mapAsk(from),
        bids = OrderLineMapper.mapBid(from)
    )
}
