/*
 * Gson binds an order book reply here; asks and bids stay as nested string lists, so callers must
 * parse any numbers themselves.
 */
package com.telnemex.tradingrobot.network.dto.responses.okex

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf(),
    @SerializedName("timestamp")
    val timestamp: String = ""
)
