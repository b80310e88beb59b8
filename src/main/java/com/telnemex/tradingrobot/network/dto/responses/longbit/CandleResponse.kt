/*
 * Holds a Gson-parsed candle reply: rows of untyped values plus a message.
 */
package com.telnemex.tradingrobot.network.dto.responses.longbit

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("data")
    val data: List<List<Any>> = listOf(),
    @SerializedName("message")
    val message: Any = Any(),
)
