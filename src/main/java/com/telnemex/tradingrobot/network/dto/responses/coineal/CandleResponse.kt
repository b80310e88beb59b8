/*
 * Holds a Gson-parsed candle reply whose data rows are untyped lists; keys missing from the JSON
 * keep the empty defaults.
 */
package com.telnemex.tradingrobot.network.dto.responses.coineal

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code") val code: String = "",
    @SerializedName("data") val data: List<List<Any>> = emptyList(),
    @SerializedName("msg") val msg: String = ""
)
