/*
 * Gson target for a candle reply whose data field holds untyped rows.
 */
package com.telnemex.tradingrobot.network.dto.responses.kucoin

import com.google.gson.annotations.SerializedName

data class CandleResponse (
    @SerializedName("data") val data: List<List<Any>> = listOf(),
)
