/*
 * Models an order book reply read through Gson, where the ask and bid levels sit under data and
 * then tick, beside a numeric time.
 */
package com.telnemex.tradingrobot.network.dto.responses.wbf

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(

    @SerializedName("code")
    val code: String = "",

    @SerializedName("data")
    val data: Data = Data(),

    @SerializedName("msg")
    val msg: String = ""
) {
    data class Data(

        @SerializedName("tick")
        val tick: Tick = Tick()
    ) {
        data class Tick(

            @SerializedName("asks")
            val asks: List<List<Double>> = emptyList(),

            @SerializedName("bids")
            val bids: List<List<Double>> = emptyList(),

            @SerializedName("time")
            val time: Long = 0
        )
    }
}
