/*
 * Builds an OrderBook from the nested Depth block, mapping its ask and bid rows with the same row
 * mapper.
 */
package com.telnemex.tradingrobot.network.mappers.hotcoinglobal

import com.telnemex.tradingrobot.network.dto.responses.hotcoinglobal.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse.Data.Depth): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
