/*
 * Builds an OrderBook from the response data by converting its asks and bids separately with this
 * package's OrderLineMapper.
 */
package com.telnemex.tradingrobot.network.mappers.crypto

import com.telnemex.tradingrobot.network.dto.responses.crypto.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

internal object OrderBookMapper {
    fun map(from: OrderBookResponse.Result.Data): OrderBook =
        OrderBook(
            askOrderLine = OrderLineMapper.map(from.asks),
            bidOrderLine = OrderLineMapper.map(from.bids)
        )
}
