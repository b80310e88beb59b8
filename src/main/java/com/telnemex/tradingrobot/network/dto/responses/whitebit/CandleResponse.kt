/*
 * Models a candle reply read through Gson, with a boolean success flag, a message and candles as
 * untyped rows.
 */
package com.telnemex.tradingrobot.network.dto.responses.whitebit

import com.google.gson.annotations.SerializedName

data class CandleResponse(

    @SerializedName("message")
    val message: String = "",

    @SerializedName("result")
    val result: List<List<Any>> = emptyList(),

    @SerializedName("success")
    val success: Boolean = false
)
