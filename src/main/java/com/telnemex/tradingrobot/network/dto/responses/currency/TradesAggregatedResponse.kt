/*
 * Maps a JSON object with one-letter keys to Kotlin properties through Gson; the uppercase key T
 * lands in property t.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName

data class TradesAggregatedResponse(
    @SerializedName("a")
    val a: Int = 0,
    @SerializedName("m")
    val m: Boolean = false,
    @SerializedName("p")
    val p: String = String(),
    @SerializedName("q")
    val q: String = String(),
    @SerializedName("T")
    val t: Long = 0L
)
