/*
 * Models an order book reply read through Gson, whose ask and bid levels arrive as lists of
 * strings.
 */
package com.telnemex.tradingrobot.network.dto.responses.whitebit

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(

    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),

    @SerializedName("bids")
    val bids: List<List<String>> = emptyList()
)
