/*
 * Holds an order book snapshot whose ask and bid levels arrive as string lists read by position.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitget

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks") val asks: List<List<String>> = listOf(),
    @SerializedName("bids") val bids: List<List<String>> = listOf(),
    @SerializedName("timestamp") val timestamp: String = ""
)
