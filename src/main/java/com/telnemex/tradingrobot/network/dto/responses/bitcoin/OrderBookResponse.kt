/*
 * Gson model of one symbol's order-book snapshot: asks and bids arrive as nested lists of
 * price-and-size levels, with every value kept as a string.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitcoin

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep these defaults, so a side without a key reads as an empty list.
 */
data class OrderBookResponse(
    @SerializedName("ask")
    val ask: List<Ask> = emptyList(),

    @SerializedName("batchingTime")
    val batchingTime: String = "",

    @SerializedName("bid")
    val bid: List<Bid> = emptyList(),

    @SerializedName("symbol")
    val symbol: String = "",

    @SerializedName("timestamp")
    val timestamp: String = ""
) {
    data class Ask(
        @SerializedName("price")
        val price: String = "",

        @SerializedName("size")
        val size: String = ""
    )

    /**
     * Same fields as Ask; the separate type keeps bid levels distinct from ask levels.
     */
    data class Bid(
        @SerializedName("price")
        val price: String = "",

        @SerializedName("size")
        val size: String = ""
    )
}
