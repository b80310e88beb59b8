/*
 * Gson-mapped order book: asks and bids are rows of strings, and each stays an empty list when its
 * key is absent.
 */
package com.telnemex.tradingrobot.network.dto.responses.tokok

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<String>> = emptyList()
)
