/*
 * Holds order book asks and bids as string rows read by position, both defaulting to empty lists.
 */
package com.telnemex.tradingrobot.network.dto.responses.hbtc

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf()
)
