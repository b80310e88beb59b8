/*
 * Carries the JSON serverTime number through Gson, leaving 0L when the key is missing.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

data class ServerTimeResponse(
    @SerializedName("serverTime")
    val serverTime: Long = 0L
)
