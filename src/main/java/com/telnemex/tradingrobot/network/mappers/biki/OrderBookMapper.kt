/*
 * Converts the order book response into an OrderBook. The ask and bid rows nested under data.tick
 * go through this package's OrderLineMapper, and each side is kept separate.
 */
package com.telnemex.tradingrobot.network.mappers.biki

import com.telnemex.tradingrobot.network.dto.responses.biki.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    fun map(from: OrderBookResponse): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.data.tick.asks),
            bids = OrderLineMapper.map(from.data.tick.bids)
        )
    }
}
