/*
 * Gson target for an OHLC reply: an error list plus a result map whose values stay untyped for
 * callers to cast.
 */
package com.telnemex.tradingrobot.network.dto.responses.kraken

import com.google.gson.annotations.SerializedName

data class OHLCResponce(
	@SerializedName("error") val error: List<Any> = listOf(),
	@SerializedName("result") val result: Map<String, Any> = mapOf()
)
