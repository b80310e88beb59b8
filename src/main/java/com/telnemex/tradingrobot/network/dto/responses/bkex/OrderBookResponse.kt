package com.telnemex.tradingrobot.network.dto.responses.bkex

import com.google.gson.annotations.SerializedName

/**
 * The book sits under data; each level is [price, quantity] as strings.
 */
data class OrderBookResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data()
) {
    data class Data(
        @SerializedName("ask")
        val ask: List<List<String>> = listOf(),
        @SerializedName("bid")
        val bid: List<List<String>> = listOf()
    )
}
