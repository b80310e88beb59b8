/*
 * Carries the JSON reply for a cancelled order, which Gson maps field by field through the
 * @SerializedName keys.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

/**
 * Every field, price and quantities included, is a String, so values must be parsed before any
 * arithmetic, and a missing key gives an empty string.
 */
data class CancelOrderResponse(
    @SerializedName("executedQty")
    val executedQty: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("origQty")
    val origQty: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("side")
    val side: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("timeInForce")
    val timeInForce: String = "",
    @SerializedName("type")
    val type: String = ""
)
