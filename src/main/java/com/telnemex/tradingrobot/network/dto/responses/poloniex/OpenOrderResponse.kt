/*
 * Holds one open order read by Gson; amounts, rates, date and order number stay strings, and only
 * margin is an Int.
 */
package com.telnemex.tradingrobot.network.dto.responses.poloniex

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON keep their empty or zero values.
 */
data class OpenOrderResponse(
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("clientOrderId")
    val clientOrderId: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("margin")
    val margin: Int = 0,
    @SerializedName("orderNumber")
    val orderNumber: String = "",
    @SerializedName("rate")
    val rate: String = "",
    @SerializedName("startingAmount")
    val startingAmount: String = "",
    @SerializedName("total")
    val total: String = "",
    @SerializedName("type")
    val type: String = ""
)
