/*
 * Gson reads an order book reply into these nested classes, with price levels reached through data
 * and then tick. Any key missing from the JSON keeps its empty default.
 */
package com.telnemex.tradingrobot.network.dto.responses.biki

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: Any = Any(),
    @SerializedName("msg")
    val msg: String = ""
) {
    data class Data(
        @SerializedName("tick")
        val tick: Tick = Tick()
    ) {
        data class Tick(
            @SerializedName("asks")
            val asks: List<List<String>> = listOf(),
            @SerializedName("bids")
            val bids: List<List<String>> = listOf(),
            @SerializedName("time")
            val time: Any = Any()
        )
    }
}
