/*
 * Gson target for an order book reply: an error list plus a map from each string key to one
 * OrderLine of asks and bids.
 */
package com.telnemex.tradingrobot.network.dto.responses.kraken

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("error") val error: List<Any> = listOf(),
    @SerializedName("result") val result: Map<String, OrderLine> = mapOf()
) {
    /**
     * Each ask or bid entry is an untyped list, so callers must cast its elements themselves.
     */
    data class OrderLine(
        @SerializedName("asks") val asks: List<List<Any>> = listOf(),
        @SerializedName("bids") val bids: List<List<Any>> = listOf(),
    )
}
