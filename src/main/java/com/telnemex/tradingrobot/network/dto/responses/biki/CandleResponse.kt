/*
 * Gson fills these fields from a candle reply, and absent keys keep the empty defaults.
 */
package com.telnemex.tradingrobot.network.dto.responses.biki

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("data")
    val data: List<List<Any>> = listOf(),
    @SerializedName("message")
    val message: Any = Any(),
    @SerializedName("msg")
    val msg: String = ""
)
