/*
 * Wraps candle rows as untyped lists beside a status code that defaults to zero.
 */
package com.telnemex.tradingrobot.network.dto.responses.mxc

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<List<Any>> = listOf()
)
