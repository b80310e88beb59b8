/*
 * Models an order book reply as a status plus a nested snapshot of ask and bid levels, each with a
 * price and a quantity kept as strings. Every constructor parameter has a default, so Kotlin emits
 * a no-argument constructor that Gson can call, and any absent key keeps its empty string or empty
 * list.
 */
package com.telnemex.tradingrobot.network.dto.responses.bithumb

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("data") val `data`: Data = com.telnemex.tradingrobot.network.dto.responses.bithumb.OrderBookResponse.Data(),
    @SerializedName("status") val status: String = ""
) {
    data class Data(
        @SerializedName("asks") val asks: List<Ask> = listOf(),
        @SerializedName("bids") val bids: List<Bid> = listOf(),
        @SerializedName("order_currency") val orderCurrency: String = "",
        @SerializedName("payment_currency") val paymentCurrency: String = "",
        @SerializedName("timestamp") val timestamp: String = ""
    ) {
        data class Ask(
            @SerializedName("price") val price: String = "",
            @SerializedName("quantity") val quantity: String = ""
        )

        data class Bid(
            @SerializedName("price") val price: String = "",
            @SerializedName("quantity") val quantity: String = ""
        )
    }
}
