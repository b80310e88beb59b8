/*
 * Holds a parsed order book whose asks and bids are levels, each a list of strings, plus an id of
 * any type.
 */
package com.telnemex.tradingrobot.network.dto.responses.gateio

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<String>> = emptyList(),
    @SerializedName("id")
    val id: Any = Any()
)
