/*
 * Holds a parsed order book reply: a success flag and a Result whose asks and bids are levels,
 * each level a list of numbers.
 */
package com.telnemex.tradingrobot.network.dto.responses.ftx

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("result")
    val result: Result = Result(),
    @SerializedName("success")
    val success: Boolean = false
) {
    data class Result(
        @SerializedName("asks")
        val asks: List<List<Double>> = emptyList(),
        @SerializedName("bids")
        val bids: List<List<Double>> = emptyList()
    )
}
