/*
 * Gson target for a JSON reply carrying account, instrument, request type and state fields.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

/**
 * The defaults give Gson a no-argument constructor, so missing keys yield 0 or empty strings.
 */
data class TradingPositionCloseResponse(
    @SerializedName("accountId")
    val accountId: Long = 0L,
    @SerializedName("createdTimestamp")
    val createdTimestamp: Long = 0L,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("instrumentId")
    val instrumentId: String = String(),
    @SerializedName("rqType")
    val rqType: String = String(),
    @SerializedName("state")
    val state: String = String()
)
