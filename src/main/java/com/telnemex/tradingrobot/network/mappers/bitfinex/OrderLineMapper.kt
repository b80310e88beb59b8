/*
 * Splits one flat order-book response into asks and bids by the sign of each entry's amount. Each
 * method scans the whole list independently and keeps the input order, so the response is read
 * twice.
 */
package com.telnemex.tradingrobot.network.mappers.bitfinex

import com.telnemex.tradingrobot.network.dto.responses.bitfinex.OrderBookResponse
import com.telnemex.tradingrobot.network.entity.OrderLine
import kotlin.math.abs

// Entry layout: [price, count, amount]; a negative amount marks an ask, a positive one a bid.
object OrderLineMapper {
    fun mapAsk(from: OrderBookResponse): List<OrderLine> =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                // The amount is parsed from its string form, so a non-numeric value throws
                // NumberFormatException. A zero amount fails both this test and the bid test, so
                // that entry appears on neither side.
                if (it[2].toString().toDouble() < 0) {
                    // The ask volume is made positive with abs, so an amount of -0.5 gives a
                    // volume of 0.5.
                    add(
                        OrderLine(
                            price = it[0].toString().toDouble(),
                            volume = abs(it[2].toString().toDouble())
                        )
                    )
                }
            }
        }

    fun mapBid(from: OrderBookResponse): List<OrderLine> =
        mutableListOf<OrderLine>().apply {
            from.forEach {
                // Positive amounts already equal the volume, so no abs is applied here. An entry
                // with amount -2.0 is skipped and left to mapAsk.
                if (it[2].toString().toDouble() > 0) {
                    add(
                        OrderLine(
                            price = it[0].toString().toDouble(),
                            volume = it[2].toString().toDouble()
                        )
                    )
                }
            }
        }
}
