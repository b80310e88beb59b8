/*
 * Converts bigone ask and bid entries into OrderLine objects, taking price from price and amount
 * from quantity, each parsed to Double, in input order.
 */
package com.telnemex.tradingrobot.network.mappers.bigone

import com.telnemex.tradingrobot.network.dto.responses.bigone.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {

    /**
     * Reads price and quantity from each Ask; an empty list yields an empty result, and mapBid
     * repeats the same steps for Bid.
     */
    fun mapAsk(from: List<OrderBookResponse.Data.Ask>): List<OrderLine> {
        val result = ArrayList<OrderLine>()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.quantity.toDouble()
                )
            )
        }
        return result
    }

    fun mapBid(from: List<OrderBookResponse.Data.Bid>): List<OrderLine> {
        val result = ArrayList<OrderLine>()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.quantity.toDouble()
                )
            )
        }
        return result
    }
}
