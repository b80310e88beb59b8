package com.telnemex.tradingrobot.network.entity

/**
 * Default empty lists stand for a book with no asks or bids.
 */
data class OrderBook(
    val asks: List<OrderLine> = listOf(),
    val bids: List<OrderLine> = listOf()
)
