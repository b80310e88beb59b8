/*
 * Holds an exchange-info reply as nested data classes mapped by Gson through the annotated keys: a
 * list of symbols, each carrying its quote asset, status, tick size and a list of quantity
 * filters.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

data class ExchangeInfoResponse(
    @SerializedName("symbols")
    val symbols: ArrayList<Symbol> = ArrayList()
) {
    data class Symbol(
        @SerializedName("quoteAsset")
        val quoteAsset: String = "",
        @SerializedName("filters")
        val filters: List<Filter> = emptyList(),
        @SerializedName("status")
        val status: String = "",
        @SerializedName("symbol")
        val symbol: String = "",
        @SerializedName("tickSize")
        val tickSize: Double = 0.0
    ) {
        /**
         * Each filter holds a minimum and maximum quantity and a step size, all parsed as doubles,
         * with 0.0 as the default value.
         */
        data class Filter(
            @SerializedName("maxQty")
            val maxQty: Double = 0.0,
            @SerializedName("minQty")
            val minQty: Double = 0.0,
            @SerializedName("stepSize")
            val stepSize: Double = 0.0
        )
    }
}
