/*
 * Gson model of a candle reply; every field has a default, so a missing key keeps its zero or
 * empty value.
 */
package com.telnemex.tradingrobot.network.dto.responses.hotcoinglobal

import com.google.gson.annotations.SerializedName

data class CandleResponse(
	@SerializedName("code") val code: Int = 0,
	@SerializedName("data") val data: List<List<Any>> = emptyList(),
	@SerializedName("msg") val msg: String = "",
	@SerializedName("time") val time: Long = 0L,
)
