/*
 * Builds an OrderBook straight from the top-level bidesk response, passing its asks and bids to
 * OrderLineMapper separately.
 */
package com.telnemex.tradingrobot.network.mappers.bidesk

import com.telnemex.tradingrobot.network.dto.responses.bidesk.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
