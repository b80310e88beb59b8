/*
 * Gson maps an order book reply onto this: ask and bid levels as lists of strings, plus auction
 * state and a sequence number.
 */
package com.telnemex.tradingrobot.network.dto.responses.coinbase

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("asks")
    val asks: List<List<String>> = emptyList(),
    @SerializedName("auction")
    val auction: Any = Any(),
    @SerializedName("auction_mode")
    val auctionMode: Boolean = false,
    @SerializedName("bids")
    val bids: List<List<String>> = emptyList(),
    @SerializedName("sequence")
    val sequence: Long = 0L
)
