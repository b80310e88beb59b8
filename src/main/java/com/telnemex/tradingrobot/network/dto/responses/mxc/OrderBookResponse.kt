/*
 * Holds an order book nested under a data object, with asks and bids as named price and quantity
 * strings rather than positional rows; fields missing from input fall back to empty defaults.
 */
package com.telnemex.tradingrobot.network.dto.responses.mxc

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val `data`: Data = Data()
) {
    data class Data(
        @SerializedName("asks")
        val asks: List<Ask> = listOf(),
        @SerializedName("bids")
        val bids: List<Bid> = listOf()
    ) {
        /**
         * Ask and Bid have identical fields but are distinct data classes, so an Ask never equals
         * a Bid.
         */
        data class Ask(
            @SerializedName("price")
            val price: String = "",
            @SerializedName("quantity")
            val quantity: String = ""
        )

        data class Bid(
            @SerializedName("price")
            val price: String = "",
            @SerializedName("quantity")
            val quantity: String = ""
        )
    }
}
