/*
 * Builds an OrderBook from BKEX data, with the ask list first and the bid list second.
 */
package com.telnemex.tradingrobot.network.mappers.bkex

import com.telnemex.tradingrobot.network.dto.responses.bkex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data) =
        OrderBook(
            OrderLineMapper.map(from.ask),
            OrderLineMapper.map(from.bid)
        )
}
