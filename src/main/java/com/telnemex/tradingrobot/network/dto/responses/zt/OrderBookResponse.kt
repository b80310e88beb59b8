/*
 * Holds order-book asks and bids as string rows, each defaulting to an empty list.
 */
package com.telnemex.tradingrobot.network.dto.responses.zt

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = listOf(),
    @SerializedName("bids")
    val bids: List<List<String>> = listOf()
)
