/*
 * Gson reads an order book reply whose asks, bids and update id sit at the top level of the JSON.
 */
package com.telnemex.tradingrobot.network.dto.responses.binance

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf(),
    @SerializedName("lastUpdateId")
    val lastUpdateId: Long = 0
)
