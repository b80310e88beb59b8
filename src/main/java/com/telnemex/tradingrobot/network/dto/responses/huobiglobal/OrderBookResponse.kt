/*
 * Gson model of an order book reply that maps only the tick object; Gson skips any top-level keys
 * not declared here.
 */
package com.telnemex.tradingrobot.network.dto.responses.huobiglobal

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
	@SerializedName("tick") val tick: Tick = Tick(),
) {
	data class Tick(
		@SerializedName("asks") val asks: List<List<String>> = emptyList(),
		@SerializedName("bids") val bids: List<List<String>> = emptyList(),
		@SerializedName("ts") val ts: Long = 0L,
		@SerializedName("version") val version: Long = 0L,
		)
}
