/*
 * Holds an order book read by Gson, with each ask and bid as a typed level with count, lots and
 * ticks.
 */
package com.telnemex.tradingrobot.network.dto.responses.rightbtc

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty lists.
 */
data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<Ask> = listOf(),
    @SerializedName("bids")
    val bids: List<Bid> = listOf()
) {
    /**
     * ticks is the price and lots the amount, both Double.
     */
    data class Ask(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("lots")
        val lots: Double = 0.0,
        @SerializedName("ticks")
        val ticks: Double = 0.0
    )

    /**
     * Mirrors Ask field for field, but as its own type for the bid side.
     */
    data class Bid(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("lots")
        val lots: Double = 0.0,
        @SerializedName("ticks")
        val ticks: Double = 0.0
    )
}
