/*
 * Unlike the other order book replies, these levels parse as lists of Double values and timestamp
 * parses as an Int.
 */
package com.telnemex.tradingrobot.network.dto.responses.zb

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<Double>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<Double>> = emptyList(),
    @SerializedName("timestamp")
    val timestamp: Int = 0
)
