/*
 * Holds an order-book reply that Gson reads from the JSON keys named in each SerializedName. Every
 * parameter has a default, so any key missing from the JSON keeps its default.
 */
package com.telnemex.tradingrobot.network.dto.responses.aofex

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("errmsg")
    val errmsg: String = "",
    @SerializedName("errno")
    val errno: Int = 0,
    @SerializedName("result")
    val result: Result = Result()
) {
    /**
     * Each inner list in asks and bids keeps one level's values as strings, so no number parsing
     * happens while deserializing.
     */
    data class Result(
        @SerializedName("asks")
        val asks: List<List<String>> = listOf(),
        @SerializedName("bids")
        val bids: List<List<String>> = listOf(),
        @SerializedName("buyType")
        val buyType: Int = 0,
        @SerializedName("sellType")
        val sellType: Int = 0,
        @SerializedName("symbol")
        val symbol: String = "",
        @SerializedName("ts")
        val ts: Long = 0L
    )
}
