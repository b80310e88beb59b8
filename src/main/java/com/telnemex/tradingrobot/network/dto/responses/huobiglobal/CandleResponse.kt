/*
 * Gson model of a candle reply whose data is a list of typed records, unlike the hotcoinglobal
 * variant, which keeps its rows untyped.
 */
package com.telnemex.tradingrobot.network.dto.responses.huobiglobal

import com.google.gson.annotations.SerializedName

data class CandleResponse(
	@SerializedName("ch") val ch: String = "",
	@SerializedName("data") val data: List<Data> = emptyList(),
	@SerializedName("status") val status: String = "",
	@SerializedName("ts") val ts: Long = 0L,
) {
	/**
	 * One record per element of data. Fields absent from the JSON keep their zero defaults,
	 * because Gson builds each instance through the no-argument constructor.
	 */
	data class Data(
		@SerializedName("amount") val amount: Double = 0.0,
		@SerializedName("close") val close: Double = 0.0,
		@SerializedName("count") val count: Int = 0,
		@SerializedName("high") val high: Double = 0.0,
		@SerializedName("id") val id: Int = 0,
		@SerializedName("low") val low: Double = 0.0,
		@SerializedName("open") val open: Double = 0.0,
		@SerializedName("vol") val vol: Double = 0.0,
	)
}
