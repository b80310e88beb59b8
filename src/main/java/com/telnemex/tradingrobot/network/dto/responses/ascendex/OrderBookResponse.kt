/*
 * Parses an order-book reply in which data is a single object wrapping one inner book, rather than
 * a list as in the candle reply.
 */
package com.telnemex.tradingrobot.network.dto.responses.ascendex

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data()
) {
    data class Data(
        @SerializedName("data")
        val data: Data = Data(),
        @SerializedName("m")
        val m: String = "",
        @SerializedName("symbol")
        val symbol: String = ""
    ) {
        /**
         * Asks and bids stay lists of string lists, so no number conversion happens during
         * parsing, and seqnum and ts fall back to 0 when absent.
         */
        data class Data(
            @SerializedName("asks")
            val asks: List<List<String>> = listOf(),
            @SerializedName("bids")
            val bids: List<List<String>> = listOf(),
            @SerializedName("seqnum")
            val seqnum: Long = 0L,
            @SerializedName("ts")
            val ts: Long = 0L
        )
    }
}
