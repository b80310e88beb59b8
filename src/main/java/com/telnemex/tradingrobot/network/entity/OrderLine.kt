package com.telnemex.tradingrobot.network.entity

/**
 * Only price is var, so it can change after creation while volume stays fixed.
 */
data class OrderLine(
    var price: Double = 0.0,
    val volume: Double = 0.0
) {
    /** The exchange mappers call the volume amount or quantity. */
    constructor(price: Double = 0.0, amount: Double = 0.0, quantity: Double = amount) : this(price, quantity)
}
