/*
 * Gson model of a candle reply whose rows are untyped lists, so Gson reads any JSON number in them
 * as a Double.
 */
package com.telnemex.tradingrobot.network.dto.responses.digifinex

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val `data`: List<List<Any>> = emptyList()
)
