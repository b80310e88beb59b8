/*
 * Holds a symbol's name, status, quote asset, minimum and maximum quantity, and tick and step
 * sizes, all defaulting to empty or zero.
 */
package com.telnemex.tradingrobot.network.entity

data class Symbol(
    val quoteAsset: String = "",
    val status: String = "",
    val symbol: String = "",
    val maxQty: Double = 0.0,
    val minQty: Double = 0.0,
    val tickSize: Double = 0.0,
    val stepSize: Double = 0.0
)
