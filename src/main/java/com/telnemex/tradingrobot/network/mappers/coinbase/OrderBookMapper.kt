/*
 * Builds an OrderBook from a Coinbase response, with the asks as the first list and the bids as
 * the second.
 */
package com.telnemex.tradingrobot.network.mappers.coinbase

import com.telnemex.tradingrobot.network.dto.responses.coinbase.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderBook

object OrderBookMapper {
    fun map(from: OrderBookResponse) =
        OrderBook(
            com.telnemex.tradingrobot.network.mappers.binance.OrderLineMapper.map(from.asks),
            com.telnemex.tradingrobot.network.mappers.binance.OrderLineMapper.map(from.bids)
        )
}
