/*
 * Turns typed ask and bid entries, whose price and size are text, into OrderLine values, with size
 * becoming amount.
 */
package com.telnemex.tradingrobot.network.mappers.hitbtc

import com.telnemex.tradingrobot.network.dto.responses.hitbtc.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Ask>): List<OrderLine> {
        val list = ArrayList<OrderLine>()
        from.forEach {
            list.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.size.toDouble()
                )
            )
        }
        return list
    }

    /**
     * Has the same body as mapAsk and is a separate method only because Bid is a different element
     * type from Ask.
     */
    fun mapBid(from: List<OrderBookResponse.Bid>): List<OrderLine> {
        val list = ArrayList<OrderLine>()
        from.forEach {
            list.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.size.toDouble()
                )
            )
        }
        return list
    }
}
