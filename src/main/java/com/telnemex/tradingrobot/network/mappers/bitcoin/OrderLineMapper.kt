/*
 * Turns the response's typed ask and bid entries into OrderLine values in input order. Both
 * methods read price and size the same way and store size as the OrderLine volume.
 */
package com.telnemex.tradingrobot.network.mappers.bitcoin

import com.telnemex.tradingrobot.network.dto.responses.bitcoin.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine

object OrderLineMapper {

    fun mapAsk(from: List<OrderBookResponse.Ask>): List<OrderLine> {
        return mutableListOf<OrderLine>().apply {
            from.forEach { ask ->
                this += OrderLine(
                    price = ask.price.toDouble(),
                    volume = ask.size.toDouble()
                )
            }
        }

    }

    /**
     * Mirrors mapAsk for bid entries, reading each bid's price and size into price and volume in
     * the same order as the input.
     */
    fun mapBid(from: List<OrderBookResponse.Bid>): List<OrderLine> {
        return mutableListOf<OrderLine>().apply {
            from.forEach { bid ->
                this += OrderLine(
                    price = bid.price.toDouble(),
                    volume = bid.size.toDouble()
                )
            }
        }

    }
}
