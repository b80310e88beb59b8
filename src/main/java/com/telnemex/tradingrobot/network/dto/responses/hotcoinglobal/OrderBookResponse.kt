/*
 * Gson model of an order book reply, with the depth nested under data. Every level of nesting
 * defaults to an empty instance, so a missing object yields empty asks and bids instead of null.
 */
package com.telnemex.tradingrobot.network.dto.responses.hotcoinglobal

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
	@SerializedName("code") val code: Int = 0,
	@SerializedName("data") val data: Data = Data(),
	@SerializedName("msg") val msg: String = "",
	@SerializedName("time") val time: Long = 0L,
) {
	data class Data(
		@SerializedName("depth") val depth: Depth = Depth(),
	) {
		data class Depth(
			@SerializedName("asks") val asks: List<List<String>> = emptyList(),
			@SerializedName("bids") val bids: List<List<String>> = emptyList(),
			@SerializedName("date") val date: Int = 0,
			@SerializedName("lastPrice") val lastPrice: Double = 0.0,
		)
	}
}
