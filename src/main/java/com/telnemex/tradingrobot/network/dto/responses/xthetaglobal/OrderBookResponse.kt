/*
 * Gson reads ask and bid levels as lists of strings plus a Long time, and absent keys leave empty
 * lists or zero.
 */
package com.telnemex.tradingrobot.network.dto.responses.xthetaglobal

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<String>> = emptyList(),
    @SerializedName("time")
    val time: Long = 0L
)
