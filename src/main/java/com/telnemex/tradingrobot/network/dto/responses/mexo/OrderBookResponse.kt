/*
 * Holds an order book whose asks and bids are raw rows of strings, with time defaulting to zero.
 */
package com.telnemex.tradingrobot.network.dto.responses.mexo

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf(),
    @SerializedName("time")
    val time: Long = 0
)
