/*
 * Gson maps a candle reply here: a JSON array of objects whose single-letter keys bind to Kotlin
 * fields through @SerializedName.
 */
package com.telnemex.tradingrobot.network.dto.responses.omgfin

import com.google.gson.annotations.SerializedName

class CandleResponse : ArrayList<CandleResponse.CandleResponseItem>(){
    /**
     * Each item is one array element; cT and oT bind as Long, t as Int, and all other fields as
     * Double.
     */
    data class CandleResponseItem(
        @SerializedName("C")
        val c: Double = 0.0,
        @SerializedName("CT")
        val cT: Long = 0,
        @SerializedName("H")
        val h: Double = 0.0,
        @SerializedName("L")
        val l: Double = 0.0,
        @SerializedName("O")
        val o: Double = 0.0,
        @SerializedName("OT")
        val oT: Long = 0,
        @SerializedName("QV")
        val qV: Double = 0.0,
        @SerializedName("T")
        val t: Int = 0,
        @SerializedName("V")
        val v: Double = 0.0
    )
}
