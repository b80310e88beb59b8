/*
 * Carries the JSON reply for a newly created order, which Gson fills field by field through the
 * @SerializedName keys.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

/**
 * Unlike CancelOrderResponse, price here is a Double and transactTime a Long, while the quantities
 * stay strings; absent keys fall back to zero or empty defaults.
 */
data class CreateOrderResponse(
    @SerializedName("executedQty")
    val executedQty: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("origQty")
    val origQty: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("side")
    val side: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("timeInForce")
    val timeInForce: String = "",
    @SerializedName("transactTime")
    val transactTime: Long = 0L,
    @SerializedName("type")
    val type: String = ""
)
