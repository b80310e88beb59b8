/*
 * Holds candles decoded from a JSON array of objects, each mapped into CandleResponseItem through
 * its serialized names. Prices and volumes stay as strings, so callers must parse them before
 * doing arithmetic, and the overrides only forward to ArrayList.
 */
package com.telnemex.tradingrobot.network.dto.responses.hitbtc

import com.google.gson.annotations.SerializedName

class CandleResponse : ArrayList<CandleResponse.CandleResponseItem>() {
    /**
     * Every field defaults to an empty string, and equality compares all seven fields, so contains
     * and indexOf match a candle only when every value is identical.
     */
    data class CandleResponseItem(
        @SerializedName("close")
        val close: String = "",
        @SerializedName("max")
        val max: String = "",
        @SerializedName("min")
        val min: String = "",
        @SerializedName("open")
        val `open`: String = "",
        @SerializedName("timestamp")
        val timestamp: String = "",
        @SerializedName("volume")
        val volume: String = "",
        @SerializedName("volumeQuote")
        val volumeQuote: String = ""
    )

    override val size: Int
        get() = super.size

    override fun contains(element: CandleResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CandleResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CandleResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CandleResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CandleResponseItem {
        return super.removeAt(index)
    }

}
