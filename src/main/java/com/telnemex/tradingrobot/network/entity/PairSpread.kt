/*
 * Pairs a spread percent with two string-keyed order books for one pair.
 */
package com.telnemex.tradingrobot.network.entity

data class PairSpread(
    var pair: String = "",
    var percent: Double = 0.0,
    var exchangeOne: Map.Entry<String, OrderBook>,
    var exchangeTwo: Map.Entry<String, OrderBook>,
)
