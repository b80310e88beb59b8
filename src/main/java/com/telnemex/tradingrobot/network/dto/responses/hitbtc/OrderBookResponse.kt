/*
 * Holds one order book snapshot for a symbol, with ask and bid levels as price and size string
 * pairs alongside timestamp and batchingTime text. Every field defaults to empty when built
 * without arguments.
 */
package com.telnemex.tradingrobot.network.dto.responses.hitbtc

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("ask")
    val ask: List<Ask> = listOf(),
    @SerializedName("batchingTime")
    val batchingTime: String = "",
    @SerializedName("bid")
    val bid: List<Bid>  = listOf(),
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("timestamp")
    val timestamp: String  = ""
) {
    data class Ask(
        @SerializedName("price")
        val price: String = "",
        @SerializedName("size")
        val size: String = ""
    )

    data class Bid(
        @SerializedName("price")
        val price: String = "",
        @SerializedName("size")
        val size: String = ""
    )
}
