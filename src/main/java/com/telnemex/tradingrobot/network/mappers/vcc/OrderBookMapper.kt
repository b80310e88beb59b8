/*
 * Builds an OrderBook from the response's data part, mapping its ask and bid rows separately with
 * OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.vcc

import com.telnemex.tradingrobot.network.dto.responses.vcc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data) = OrderBook(
        asks = OrderLineMapper.map(from.asks),
        bids = OrderLineMapper.map(from.bids),
    )
}
