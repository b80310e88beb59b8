package com.telnemex.tradingrobot.network.mappers.ascendex

import com.telnemex.tradingrobot.network.dto.responses.ascendex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {

    /**
     * Reads the inner Data_2 level, where asks and bids keep their response order.
     */
    fun map(from: OrderBookResponse.Data.Data_2): OrderBook {
        return OrderBook(
            asks = OrderLineMapper.map(from.asks),
            bids = OrderLineMapper.map(from.bids)
        )
    }
}
