/*
 * Models an order-book reply parsed by Gson: ask and bid levels as lists of strings, plus an
 * integer timestamp.
 */
package com.telnemex.tradingrobot.network.dto.responses.exx

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks") val asks: List<List<String>> = emptyList(),
    @SerializedName("bids") val bids: List<List<String>> = emptyList(),
    @SerializedName("timestamp") val timestamp: Int = 0
)
