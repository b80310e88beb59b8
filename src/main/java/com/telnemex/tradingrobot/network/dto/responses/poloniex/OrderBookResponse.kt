/*
 * Holds an order book read by Gson: asks and bids as lists of numeric levels, plus isFrozen and
 * seq.
 */
package com.telnemex.tradingrobot.network.dto.responses.poloniex

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<Double>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<Double>> = listOf(),
    @SerializedName("isFrozen")
    val isFrozen: Int = 0,
    @SerializedName("seq")
    val seq: Double = 0.0
)
