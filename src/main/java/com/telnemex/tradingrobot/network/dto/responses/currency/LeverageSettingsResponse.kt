/*
 * A Gson-mapped reply that carries one integer value and a list of integer values.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

data class LeverageSettingsResponse(
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("values")
    val values: List<Int> = emptyList()
)
