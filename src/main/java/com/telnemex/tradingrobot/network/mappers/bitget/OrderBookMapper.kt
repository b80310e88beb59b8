/*
 * Builds an OrderBook by sending the asks list and the bids list through the same
 * OrderLineMapper.map, since both sides share one row format.
 */
package com.telnemex.tradingrobot.network.mappers.bitget

import com.telnemex.tradingrobot.network.dto.responses.bitget.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) = OrderBook(
        ask = OrderLineMapper.map(from.asks),
        bid = OrderLineMapper.map(from.bids)
    )
}
