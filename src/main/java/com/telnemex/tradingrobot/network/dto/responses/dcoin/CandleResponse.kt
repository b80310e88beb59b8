/*
 * Gson model of a candle reply: a status code, a message and a list of Data rows, each one bar's
 * open, high, low and close prices with its volume fields.
 */
package com.telnemex.tradingrobot.network.dto.responses.dcoin

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<Data> = emptyList(),
    @SerializedName("msg")
    val msg: String = ""
) {
    /**
     * Every field has a default, so Kotlin gives Data a no-argument constructor and a key missing
     * from the JSON stays zero rather than null.
     */
    data class Data(
        @SerializedName("amount")
        val amount: Double = 0.0,
        @SerializedName("close")
        val close: Double = 0.0,
        @SerializedName("high")
        val high: Double = 0.0,
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("low")
        val low: Double = 0.0,
        @SerializedName("open")
        val `open`: Double = 0.0,
        @SerializedName("vol")
        val vol: Double = 0.0
    )
}
