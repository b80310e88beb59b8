/*
 * Gson target for an order book reply: a code string plus a Data block of asks, bids, sequence and
 * time.
 */
package com.telnemex.tradingrobot.network.dto.responses.kucoin

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code") val code: String = "",
    @SerializedName("data") val data: Data = Data()
) {
    /**
     * Ask and bid levels are lists of strings, so numeric parsing is left to callers.
     */
    data class Data(
        @SerializedName("asks") val asks: List<List<String>> = listOf(),
        @SerializedName("bids") val bids: List<List<String>> = listOf(),
        @SerializedName("sequence") val sequence: String = "",
        @SerializedName("time") val time: Long = 0L,
    )
}
