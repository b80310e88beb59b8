package com.telnemex.tradingrobot.network.dto.responses.bigone

import com.google.gson.annotations.SerializedName

/**
 * The book sits under data; each level is an object with price and quantity as strings.
 */
data class OrderBookResponse(
    @SerializedName("data")
    val data: Data = Data()
) {
    data class Data(
        @SerializedName("asks")
        val asks: List<Ask> = listOf(),
        @SerializedName("bids")
        val bids: List<Bid> = listOf()
    ) {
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
