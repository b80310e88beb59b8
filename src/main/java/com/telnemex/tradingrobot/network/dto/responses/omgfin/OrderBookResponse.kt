/*
 * Same shape as the okex order book reply, except that timestamp binds as an Int rather than a
 * String.
 */
package com.telnemex.tradingrobot.network.dto.responses.omgfin

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf(),
    @SerializedName("timestamp")
    val timestamp: Int = 0,
)
