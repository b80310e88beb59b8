/*
 * Gson-mapped shape of a BitMart candle reply, where a status code, message and trace wrap a data
 * object that holds a list of klines.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitmart

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("trace")
    val trace: String = "",
) {
    data class Data(
        @SerializedName("klines")
        val klines: List<Kline> = listOf(),
    ) {
        /**
         * Each kline carries open, high, low, close, last price and volume as strings, so callers
         * must parse them before any arithmetic; only the timestamp arrives as an Int, and
         * defaults leave unset fields empty or zero.
         */
        data class Kline(
            @SerializedName("close")
            val close: String = "",
            @SerializedName("high")
            val high: String = "",
            @SerializedName("last_price")
            val lastPrice: String = "",
            @SerializedName("low")
            val low: String = "",
            @SerializedName("open")
            val open: String = "",
            @SerializedName("timestamp")
            val timestamp: Int = 0,
            @SerializedName("volume")
            val volume: String = ""
        )
    }
}
