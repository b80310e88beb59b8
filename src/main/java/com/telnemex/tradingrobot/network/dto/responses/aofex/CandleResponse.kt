/*
 * Gives Gson the shape of an AOFEX candle reply: an error message and number, then a result with a
 * symbol, period, timestamp and candle rows.
 */
package com.telnemex.tradingrobot.network.dto.responses.aofex

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys absent from the JSON keep these values; a missing errno reads
 * as 0.
 */
data class CandleResponse(
    @SerializedName("errmsg")
    val errmsg: String = "",
    @SerializedName("errno")
    val errno: Int = 0,
    @SerializedName("result")
    val result: Result = Result()
) {
    data class Result(
        @SerializedName("data")
        val `data`: List<Data> = listOf(),
        @SerializedName("period")
        val period: String = "",
        @SerializedName("symbol")
        val symbol: String = "",
        @SerializedName("ts")
        val ts: Long = 0
    ) {
        /**
         * Prices and volumes stay strings, so callers must parse them before doing arithmetic. A
         * missing field arrives as "", which fails numeric parsing.
         */
        data class Data(
            @SerializedName("amount")
            val amount: String = "",
            @SerializedName("close")
            val close: String = "",
            @SerializedName("count")
            val count: Int = 0,
            @SerializedName("high")
            val high: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("low")
            val low: String = "",
            @SerializedName("open")
            val open: String = "",
            @SerializedName("vol")
            val vol: String = ""
        )
    }
}
