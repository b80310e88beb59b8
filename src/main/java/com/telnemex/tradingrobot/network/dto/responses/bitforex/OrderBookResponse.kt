/*
 * Maps an order-book reply parsed with Gson: a success flag, a time and one Data holding the ask
 * and bid lists. Every parameter has a default, so a missing key gives zero, false or an empty
 * value.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitforex

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("time")
    val time: Long = 0L
) {
    data class Data(
        @SerializedName("asks")
        val asks: List<Ask> = emptyList(),
        @SerializedName("bids")
        val bids: List<Bid> = emptyList()
    ) {
        /**
         * Ask and Bid have the same shape, an amount at a price, but are kept as separate types.
         */
        data class Ask(
            @SerializedName("amount")
            val amount: Double = 0.0,
            @SerializedName("price")
            val price: Double = 0.0
        )

        data class Bid(
            @SerializedName("amount")
            val amount: Double = 0.0,
            @SerializedName("price")
            val price: Double = 0.0
        )
    }
}
