/*
 * Gson model of an order book reply: a status code, a message and a Data block holding the asks
 * and bids.
 */
package com.telnemex.tradingrobot.network.dto.responses.dcoin

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("msg")
    val msg: String = ""
) {
    /**
     * Each level is a raw list of strings, and nothing here turns them into numbers.
     */
    data class Data(
        @SerializedName("asks")
        val asks: List<List<String>> = emptyList(),
        @SerializedName("bids")
        val bids: List<List<String>> = emptyList()
    )
}
