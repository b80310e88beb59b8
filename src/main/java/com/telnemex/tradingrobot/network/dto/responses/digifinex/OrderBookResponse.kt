/*
 * Gson model of an order book reply with asks and bids as rows of numbers, next to a status code
 * and a date; a key missing from the JSON keeps its default.
 */
package com.telnemex.tradingrobot.network.dto.responses.digifinex

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<Double>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<Double>> = emptyList(),
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("date")
    val date: Int = 0
)
