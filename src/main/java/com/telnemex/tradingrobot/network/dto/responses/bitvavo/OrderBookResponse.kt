package com.telnemex.tradingrobot.network.dto.responses.bitvavo

import com.google.gson.annotations.SerializedName

/**
 * Each level is [price, quantity] as strings.
 */
data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf()
)
