/*
 * A Gson-mapped reply that carries an integer request id and a state string.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

data class LeverageOrdersEditResponse(
    @SerializedName("requestId")
    val requestId: Int = 0,
    @SerializedName("state")
    val state: String = ""
)
