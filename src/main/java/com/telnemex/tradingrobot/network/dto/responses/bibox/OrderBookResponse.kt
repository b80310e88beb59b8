/*
 * Gson model for an order book reply, with the same cmd, state and ver envelope as the candle
 * reply. Here the result is a single object rather than a list, and it holds the ask and bid
 * levels for one pair. Every field has a default, so a reply with missing keys still parses.
 */
package com.telnemex.tradingrobot.network.dto.responses.bibox

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("cmd")
    val cmd: String = "",
    @SerializedName("result")
    val result: Result = Result(),
    @SerializedName("state")
    val state: Int = 0,
    @SerializedName("ver")
    val ver: String = ""
) {
    /**
     * Both asks and bids default to empty lists, so a reply that lacks either side yields no
     * levels rather than null.
     */
    data class Result(
        @SerializedName("asks")
        val asks: List<Ask> = listOf(),
        @SerializedName("bids")
        val bids: List<Bid> = listOf(),
        @SerializedName("pair")
        val pair: String = "",
        @SerializedName("update_time")
        val updateTime: Long = 0
    ) {
        /**
         * One ask level, with its price and volume kept as the strings received.
         */
        data class Ask(
            @SerializedName("price")
            val price: String = "",
            @SerializedName("volume")
            val volume: String = ""
        )

        /**
         * Same shape as Ask, but a separate type, so the bid side and the ask side cannot be mixed
         * up.
         */
        data class Bid(
            @SerializedName("price")
            val price: String = "",
            @SerializedName("volume")
            val volume: String = ""
        )
    }
}
