/*
 * Wraps a candle payload whose rows are untyped lists read by position.
 */
package com.telnemex.tradingrobot.network.dto.responses.bithumb

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("data") val `data`: ArrayList<ArrayList<Any>>,
    @SerializedName("status") val status: String = ""
)
