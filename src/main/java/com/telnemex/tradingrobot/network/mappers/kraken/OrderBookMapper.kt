/*
 * Builds an OrderBook from only the first value of the response's result map, converting its asks
 * and bids with OrderLineMapper. An empty map makes elementAt throw.
 */
package com.telnemex.tradingrobot.network.mappers.kraken

import com.telnemex.tradingrobot.network.dto.responses.kraken.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            ask = OrderLineMapper.map(from.result.values.elementAt(0).asks),
            bid = OrderLineMapper.map(from.result.values.elementAt(0).bids)
        )
    }
}
