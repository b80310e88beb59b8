/*
 * Maps an order book reply through Gson into an envelope holding one Data snapshot of ask and bid
 * levels. Price, amount and volume stay as strings, so callers must parse them before doing any
 * arithmetic.
 */
package com.telnemex.tradingrobot.network.dto.responses.longbit

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: Any = Any()
) {
    /**
     * Snapshot for one symbol, with level read as an Int and asks and bids as separate lists.
     */
    data class Data(
        @SerializedName("asks")
        val asks: List<Ask> = listOf(),
        @SerializedName("bids")
        val bids: List<Bid> = listOf(),
        @SerializedName("level")
        val level: Int = 0,
        @SerializedName("symbol")
        val symbol: String = ""
    ) {
        data class Ask(
            @SerializedName("amount")
            val amount: String = "",
            @SerializedName("price")
            val price: String = "",
            @SerializedName("volume")
            val volume: String = ""
        )

        /**
         * Has the same three string fields as Ask but is its own type for the bid side.
         */
        data class Bid(
            @SerializedName("amount")
            val amount: String = "",
            @SerializedName("price")
            val price: String = "",
            @SerializedName("volume")
            val volume: String = ""
        )
    }
}
