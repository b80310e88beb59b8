package com.telnemex.tradingrobot.network.mappers.ascendex

import com.telnemex.tradingrobot.network.dto.responses.ascendex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    /**
     * Reads the inner Data level, where asks and bids keep their response order.
     */
    fun map(from: OrderBookResponse.Data.Data): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
