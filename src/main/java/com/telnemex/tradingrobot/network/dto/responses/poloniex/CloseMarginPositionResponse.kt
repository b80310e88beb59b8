/*
 * Carries the reply to closing a margin position, mapped from JSON by Gson.
 */
package com.telnemex.tradingrobot.network.dto.responses.poloniex

import com.google.gson.annotations.SerializedName

/**
 * success is an Int, not a Boolean, and absent keys keep their defaults.
 */
data class CloseMarginPositionResponse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("resultingTrades")
    val resultingTrades: List<Any> = listOf(),
    @SerializedName("success")
    val success: Int = 0
)
