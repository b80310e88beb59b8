package com.telnemex.tradingrobot.network.entity

/**
 * Default empty lists stand for a book with no asks or bids.
 */
data class OrderBook(
    val asks: List<OrderLine> = listOf(),
    val bids: List<OrderLine> = listOf()
) {
    /** The exchange mappers call the sides ask/bid or askOrderLine/bidOrderLine. */
    constructor(
        ask: List<OrderLine> = listOf(), bid: List<OrderLine> = listOf(),
        askOrderLine: List<OrderLine> = ask, bidOrderLine: List<OrderLine> = bid
    ) : this(askOrderLine, bidOrderLine)
}
