/*
 * A Gson-mapped reply with a request id and a state, the same shape as the orders-edit reply.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

data class LeverageTradeEditResponse(
    @SerializedName("requestId")
    val requestId: Int = 0,
    @SerializedName("state")
    val state: String = ""
)
