/*
 * Copies ask and bid entries one to one into OrderLines, using the price as given and the amount
 * as the volume. Both methods keep the input order, and an empty list gives an empty result.
 */
package com.telnemex.tradingrobot.network.mappers.bitforex

import com.telnemex.tradingrobot.network.dto.responses.bitforex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Data.Ask>): List<OrderLine> =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                add(OrderLine(price = it.price, volume = it.amount))
            }
        }

    fun mapBid(from: List<OrderBookResponse.Data.Bid>): List<OrderLine> =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                add(OrderLine(price = it.price, volume = it.amount))
            }
        }
}
