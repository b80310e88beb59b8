/*
 * Gson-mapped shape of a BitMart order book reply, where a status code, message and trace wrap a
 * data object carrying buy and sell levels plus a Long timestamp.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitmart

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("trace")
    val trace: String = ""
) {
    /**
     * Both sides default to empty lists, so an instance built with defaults reads as a book with
     * zero levels.
     */
    data class Data(
        @SerializedName("buys")
        val buys: List<Buy> = listOf(),
        @SerializedName("sells")
        val sells: List<Sell> = listOf(),
        @SerializedName("timestamp")
        val timestamp: Long = 0L
    ) {
        /**
         * Each buy level keeps amount, count, price and total as strings for callers to parse.
         */
        data class Buy(
            @SerializedName("amount")
            val amount: String = "",
            @SerializedName("count")
            val count: String = "",
            @SerializedName("price")
            val price: String = "",
            @SerializedName("total")
            val total: String = ""
        )

        /**
         * Sell has exactly the same fields as Buy but is its own type, so the buy and sell lists
         * cannot be mixed.
         */
        data class Sell(
            @SerializedName("amount")
            val amount: String = "",
            @SerializedName("count")
            val count: String = "",
            @SerializedName("price")
            val price: String = "",
            @SerializedName("total")
            val total: String = ""
        )
    }
}
