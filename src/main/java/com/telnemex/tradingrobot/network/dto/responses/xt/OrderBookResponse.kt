/*
 * Gson fills ask and bid levels as lists of strings plus a Double last price, and absent keys
 * leave empty lists or zero.
 */
package com.telnemex.tradingrobot.network.dto.responses.xt

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<String>> = emptyList(),
    @SerializedName("last")
    val last: Double = 0.0
)
