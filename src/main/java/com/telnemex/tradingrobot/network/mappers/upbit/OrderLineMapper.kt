/*
 * Reads the same list of order book units twice, once for ask price and size and once for bid
 * price and size, so both sides come out with one OrderLine per unit in the same order.
 */
package com.telnemex.tradingrobot.network.mappers.upbit

import com.telnemex.tradingrobot.network.dto.responses.upbit.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: OrderBookResponse.OrderBookResponseItem): List<OrderLine> =
        mutableListOf<OrderLine>().apply {
            from.orderbookUnits.forEach { orderLine ->
                add(
                    OrderLine(
                        price = orderLine.askPrice,
                        quantity = orderLine.askSize
                    )
                )
            }
        }

    /**
     * Mirrors mapAsk; an empty unit list gives empty asks and empty bids.
     */
    fun mapBid(from: OrderBookResponse.OrderBookResponseItem): List<OrderLine> =
        mutableListOf<OrderLine>().apply {
            from.orderbookUnits.forEach { orderLine ->
                add(
                    OrderLine(
                        price = orderLine.bidPrice,
                        quantity = orderLine.bidSize
                    )
                )
            }
        }
}
