package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

/**
 * Each side maps price to quantity.
 */
data class OrderBookResponse(
    @SerializedName("asks")
    val asks: Map<Double, Double> = emptyMap(),
    @SerializedName("bids")
    val bids: Map<Double, Double> = emptyMap()
)
