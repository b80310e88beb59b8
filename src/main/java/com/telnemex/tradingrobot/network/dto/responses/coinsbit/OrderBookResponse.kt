/*
 * Holds an order book reply whose ask and bid levels arrive as string lists, not numbers.
 */
package com.telnemex.tradingrobot.network.dto.responses.coinsbit

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks") val asks: List<List<String>> = emptyList(),
    @SerializedName("bids") val bids: List<List<String>> = emptyList()
)
