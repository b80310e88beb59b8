/*
 * Holds one symbol's price-change statistics as Gson reads them from JSON, keeping prices,
 * quantities and volumes as strings and the open and close times as Long values.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use, so a key absent from the JSON leaves an empty string or 0L rather than null.
 */
data class PriceChangeResponse(
    @SerializedName("askPrice")
    val askPrice: String = String(),
    @SerializedName("bidPrice")
    val bidPrice: String = String(),
    @SerializedName("closeTime")
    val closeTime: Long = 0L,
    @SerializedName("highPrice")
    val highPrice: String = String(),
    @SerializedName("lastPrice")
    val lastPrice: String = String(),
    @SerializedName("lastQty")
    val lastQty: String = String(),
    @SerializedName("lowPrice")
    val lowPrice: String = String(),
    @SerializedName("openPrice")
    val openPrice: String = String(),
    @SerializedName("openTime")
    val openTime: Long = 0L,
    @SerializedName("prevClosePrice")
    val prevClosePrice: String = String(),
    @SerializedName("priceChange")
    val priceChange: String = String(),
    @SerializedName("priceChangePercent")
    val priceChangePercent: String = String(),
    @SerializedName("quoteVolume")
    val quoteVolume: String = String(),
    @SerializedName("symbol")
    val symbol: String = String(),
    @SerializedName("volume")
    val volume: String = String(),
    @SerializedName("weightedAvgPrice")
    val weightedAvgPrice: String = String()
)
