/*
 * Converts typed ask and bid entries, whose price and quantity are text, into OrderLine values,
 * with quantity becoming amount.
 */
package com.telnemex.tradingrobot.network.mappers.hoo

import com.telnemex.tradingrobot.network.dto.responses.hoo.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {
    fun mapAsk(from: List<OrderBookResponse.Data.Ask>): List<OrderLine> {
        val list = ArrayList<OrderLine>()
        from.forEach {
            list.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.quantity.toDouble()
                )
            )
        }
        return list
    }

    /**
     * Has the same body as mapAsk, split out because Bid is a different nested type from Ask.
     */
    fun mapBid(from: List<OrderBookResponse.Data.Bid>): List<OrderLine> {
        val list = ArrayList<OrderLine>()
        from.forEach {
            list.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.quantity.toDouble()
                )
            )
        }
        return list
    }
}
