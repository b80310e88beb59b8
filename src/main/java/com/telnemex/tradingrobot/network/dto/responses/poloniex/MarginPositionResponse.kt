/*
 * Describes a margin position as Gson reads it from JSON, one property per key.
 */
package com.telnemex.tradingrobot.network.dto.responses.poloniex

import com.google.gson.annotations.SerializedName

/**
 * Most amounts and prices are held as Strings and must be parsed before any arithmetic, while
 * liquidationPrice alone is an Int.
 */
data class MarginPositionResponse(
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("basePrice")
    val basePrice: String = "",
    @SerializedName("lendingFees")
    val lendingFees: String = "",
    @SerializedName("liquidationPrice")
    val liquidationPrice: Int = 0,
    @SerializedName("pl")
    val pl: String = "",
    @SerializedName("total")
    val total: String = "",
    @SerializedName("type")
    val type: String = ""
)
