/*
 * Gson maps an order book reply onto this: ask and bid levels as lists of strings, plus a
 * timestamp.
 */
package com.telnemex.tradingrobot.network.dto.responses.coinbene

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<String>> = emptyList(),
    @SerializedName("timestamp")
    val timestamp: Long = 0L
)
