/*
 * Gson model of an order book whose asks and bids each arrive as lists of string lists, kept as
 * text with no numeric parsing.
 */
package com.telnemex.tradingrobot.network.dto.responses.vcc

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("dataVersion")
    val dataVersion: String = ""
) {
    data class Data(
        @SerializedName("asks")
        val asks: List<List<String>> = listOf(),
        @SerializedName("bids")
        val bids: List<List<String>> = listOf(),
        @SerializedName("timestamp")
        val timestamp: String = ""
    )
}
