/*
 * Gson maps a candle reply into untyped rows under datas, with since left at zero when the key is
 * absent.
 */
package com.telnemex.tradingrobot.network.dto.responses.xt

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("datas")
    val datas: List<List<Any>> = emptyList(),
    @SerializedName("since")
    val since: Int = 0
)
