/*
 * Converts bibox ask and bid entries into OrderLine objects; both sides follow one rule, price
 * from price and amount from volume, each parsed to Double, in input order.
 */
package com.telnemex.tradingrobot.network.mappers.bibox

import com.telnemex.tradingrobot.network.dto.responses.bibox.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {

    /**
     * Reads price and volume from each Ask; an empty list yields an empty result.
     */
    fun mapAsk(from: List<OrderBookResponse.Result.Ask>): List<OrderLine> {
        val result = ArrayList<OrderLine>()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.volume.toDouble()
                )
            )
        }
        return result
    }

    /**
     * Mirrors mapAsk line for line; it is a separate function because Bid is its own type.
     */
    fun mapBid(from: List<OrderBookResponse.Result.Bid>): List<OrderLine> {
        val result = ArrayList<OrderLine>()
        from.forEach {
            result.add(
                OrderLine(
                    price = it.price.toDouble(),
                    amount = it.volume.toDouble()
                )
            )
        }
        return result
    }
}
