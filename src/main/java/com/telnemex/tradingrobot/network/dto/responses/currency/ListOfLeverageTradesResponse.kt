/*
 * Models a JSON response listing leveraged positions for Gson to deserialize: the outer object
 * holds the "positions" array, each element maps to a nested Position, and every JSON key is bound
 * through SerializedName.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * body without "positions" yields an empty list rather than null.
 */
data class ListOfLeverageTradesResponse(
    @SerializedName("positions")
    val positions: List<Position> = emptyList()
) {
    /**
     * Keys missing from an element keep their defaults, so a zero price or an empty id may mean
     * the field was not sent; timestamps stay raw Long values with no unit conversion here.
     */
    data class Position(
        @SerializedName("accountId")
        val accountId: Long = 0L,
        @SerializedName("closePrice")
        val closePrice: Double = 0.0,
        @SerializedName("closeQuantity")
        val closeQuantity: Double = 0.0,
        @SerializedName("cost")
        val cost: Double = 0.0,
        @SerializedName("createdTimestamp")
        val createdTimestamp: Long = 0L,
        @SerializedName("currency")
        val currency: String = "",
        @SerializedName("dividend")
        val dividend: Double = 0.0,
        @SerializedName("fee")
        val fee: Double = 0.0,
        @SerializedName("guaranteedStopLoss")
        val guaranteedStopLoss: Boolean = false,
        @SerializedName("id")
        val id: String = "",
        @SerializedName("instrumentId")
        val instrumentId: String = "",
        @SerializedName("margin")
        val margin: Double = 0.0,
        @SerializedName("openPrice")
        val openPrice: Double = 0.0,
        @SerializedName("openQuantity")
        val openQuantity: Double = 0.0,
        @SerializedName("openTimestamp")
        val openTimestamp: Long = 0L,
        @SerializedName("orderId")
        val orderId: String = "",
        @SerializedName("rpl")
        val rpl: Double = 0.0,
        @SerializedName("rplConverted")
        val rplConverted: Double = 0.0,
        @SerializedName("state")
        val state: String = "",
        @SerializedName("stopLoss")
        val stopLoss: Double = 0.0,
        @SerializedName("swap")
        val swap: Double = 0.0,
        @SerializedName("swapConverted")
        val swapConverted: Double = 0.0,
        @SerializedName("symbol")
        val symbol: String = "",
        @SerializedName("takeProfit")
        val takeProfit: Double = 0.0
    )
}
