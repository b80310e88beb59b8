package com.telnemex.tradingrobot.network.mappers.wbf

import com.telnemex.tradingrobot.network.dto.responses.wbf.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

/**
 * Both sides are read from the tick field, and their order is kept.
 */
object OrderBookMapper {
    // Reuses the coineal line mapper, since the response has the coineal layout
    fun map(from: OrderBookResponse.Data) = OrderBook(
        asks = com.telnemex.tradingrobot.network.mappers.coineal.OrderLineMapper.map(from.tick.asks),
        bids = com.telnemex.tradingrobot.network.mappers.coineal.OrderLineMapper.map(from.tick.bids),
    )
}
