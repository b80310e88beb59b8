/*
 * Builds an OrderBook from the response's data block, converting its asks and bids separately with
 * the same OrderLineMapper function.
 */
package com.telnemex.tradingrobot.network.mappers.kucoin

import com.telnemex.tradingrobot.network.dto.responses.kucoin.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data): OrderBook {
        return OrderBook(
            ask = OrderLineMapper.map(from.asks),
            bid = OrderLineMapper.map(from.bids)
        )
    }
}
