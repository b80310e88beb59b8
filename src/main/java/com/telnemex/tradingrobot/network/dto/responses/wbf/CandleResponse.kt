/*
 * Models a candle reply read through Gson, with a status code, a message and each candle as an
 * untyped row.
 */
package com.telnemex.tradingrobot.network.dto.responses.wbf

import com.google.gson.annotations.SerializedName

data class CandleResponse(

    @SerializedName("code")
    val code: String = "",

    @SerializedName("data")
    val data: List<List<Any>> = emptyList(),

    @SerializedName("msg")
    val msg: String = ""
)
