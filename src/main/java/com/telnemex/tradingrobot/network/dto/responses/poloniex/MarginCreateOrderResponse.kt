/*
 * Carries the reply to placing a margin order, mapped from JSON by Gson.
 */
package com.telnemex.tradingrobot.network.dto.responses.poloniex

import com.google.gson.annotations.SerializedName

/**
 * resultingTrades is typed List<Any>, so Gson fills it with untyped maps or lists rather than
 * trade objects.
 */
data class MarginCreateOrderResponse(
    @SerializedName("clientOrderId")
    val clientOrderId: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("orderNumber")
    val orderNumber: String = "",
    @SerializedName("resultingTrades")
    val resultingTrades: List<Any> = listOf()
)
