/*
 * Maps a JSON array of candle objects onto a list of typed items, using Gson's SerializedName
 * keys. Every field has a default, so a missing key gives zero or an empty string instead of null.
 */
package com.telnemex.tradingrobot.network.dto.responses.upbit

import com.google.gson.annotations.SerializedName

class CandleResponse: ArrayList<CandleResponse.CandleResponseItem>(){
    /**
     * One candle has opening, high, low and trade prices, plus accumulated trade price and volume.
     */
    data class CandleResponseItem(
        @SerializedName("candle_acc_trade_price")
        val candleAccTradePrice: Double = 0.0,
        @SerializedName("candle_acc_trade_volume")
        val candleAccTradeVolume: Double = 0.0,
        @SerializedName("candle_date_time_kst")
        val candleDateTimeKst: String = "",
        @SerializedName("candle_date_time_utc")
        val candleDateTimeUtc: String = "",
        @SerializedName("high_price")
        val highPrice: Double = 0.0,
        @SerializedName("low_price")
        val lowPrice: Double = 0.0,
        @SerializedName("market")
        val market: String = "",
        @SerializedName("opening_price")
        val openingPrice: Double = 0.0,
        @SerializedName("timestamp")
        val timestamp: Long = 0L,
        @SerializedName("trade_price")
        val tradePrice: Double = 0.0,
        @SerializedName("unit")
        val unit: Int = 0
    )
}
