/*
 * Gson model of a JSON array of order book snapshots: the class is the list itself, each item
 * holds one market's levels, totals and timestamp, and each unit pairs an ask price and size with
 * a bid price and size.
 */
package com.telnemex.tradingrobot.network.dto.responses.upbit

import com.google.gson.annotations.SerializedName

class OrderBookResponse : ArrayList<OrderBookResponse.OrderBookResponseItem>(){
    data class OrderBookResponseItem(
        @SerializedName("market")
        val market: String = "",
        @SerializedName("orderbook_units")
        val orderbookUnits: List<OrderbookUnit> = listOf(),
        @SerializedName("timestamp")
        val timestamp: Long = 0,
        @SerializedName("total_ask_size")
        val totalAskSize: Double = 0.0,
        @SerializedName("total_bid_size")
        val totalBidSize: Double = 0.0
    ) {
        /**
         * Every parameter has a default, which gives a no-argument constructor, so a key missing
         * from the JSON reads as 0.0.
         */
        data class OrderbookUnit(
            @SerializedName("ask_price")
            val askPrice: Double = 0.0,
            @SerializedName("ask_size")
            val askSize: Double = 0.0,
            @SerializedName("bid_price")
            val bidPrice: Double = 0.0,
            @SerializedName("bid_size")
            val bidSize: Double = 0.0
        )
    }
}
