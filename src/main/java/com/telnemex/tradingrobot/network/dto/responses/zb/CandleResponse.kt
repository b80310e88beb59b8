/*
 * Gson maps candle rows as untyped lists, along with moneyType and symbol strings that stay empty
 * when absent.
 */
package com.telnemex.tradingrobot.network.dto.responses.zb

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("data")
    val data: List<List<Any>> = emptyList(),
    @SerializedName("moneyType")
    val moneyType: String = "",
    @SerializedName("symbol")
    val symbol: String = ""
)
