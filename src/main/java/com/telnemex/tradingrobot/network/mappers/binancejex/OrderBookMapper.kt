/*
 * Converts the order book response into an OrderBook by sending its top-level asks and bids
 * through an OrderLineMapper, keeping each side separate.
 */
package com.telnemex.tradingrobot.network.mappers.binancejex

import com.telnemex.tradingrobot.network.dto.responses.binancejex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse): OrderBook {
        // The fully qualified name resolves to the coinbase package's OrderLineMapper, so changes
        // there alter this mapper's output.
        return OrderBook(
            asks = com.telnemex.tradingrobot.network.mappers.coinbase.OrderLineMapper.map(from.asks),
            bids = com.telnemex.tradingrobot.network.mappers.coinbase.OrderLineMapper.map(from.bids)
        )
    }
}
