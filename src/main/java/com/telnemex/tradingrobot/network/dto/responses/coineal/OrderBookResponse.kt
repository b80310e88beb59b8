/*
 * Models a Gson-parsed order book reply nested as data, then tick, then the two sides. Every field
 * has a default, so a reply missing any level still builds, with empty sides and a time of 0.
 */
package com.telnemex.tradingrobot.network.dto.responses.coineal

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("code") val code: String = "",
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("msg") val msg: String = ""
) {
    data class Data(
        @SerializedName("tick") val tick: Tick = Tick()
    ) {
        /**
         * Asks and bids arrive as nested number lists rather than typed objects, so callers must
         * index into each inner list.
         */
        data class Tick(
            @SerializedName("asks") val asks: List<List<Double>> = emptyList(),
            @SerializedName("bids") val bids: List<List<Double>> = emptyList(),
            @SerializedName("time") val time: Long = 0L
        )
    }
}
