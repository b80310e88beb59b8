/*
 * Builds an OrderBook from the response Tick, mapping its ask and bid rows with one shared row
 * mapper.
 */
package com.telnemex.tradingrobot.network.mappers.huobiglobal

import com.telnemex.tradingrobot.network.dto.responses.huobiglobal.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Tick): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
