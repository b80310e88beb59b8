/*
 * Models a candle-data reply parsed by Gson: a success flag, a code and message, and a nested
 * block of symbol settings with rows of candle values.
 */
package com.telnemex.tradingrobot.network.dto.responses.exx

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("datas") val datas: Datas = Datas(),
    @SerializedName("isSuc") val isSuc: Boolean = false,
    @SerializedName("resMsg") val resMsg: ResMsg = ResMsg()
) {
    data class Datas(
        @SerializedName("assistCoin") val assistCoin: String = "",
        @SerializedName("contractUnit") val contractUnit: String = "",
        @SerializedName("data") val data: List<List<Any>> = emptyList(),
        @SerializedName("limit") val limit: Int = 0,
        @SerializedName("moneyType") val moneyType: String = "",
        @SerializedName("riseRate") val riseRate: Int = 0,
        @SerializedName("since") val since: Int = 0,
        @SerializedName("symbol") val symbol: String = "",
        @SerializedName("time") val time: Int = 0,
        @SerializedName("type") val type: String = ""
    )

    data class ResMsg(
        @SerializedName("code") val code: Int = 0,
        @SerializedName("message") val message: String = ""
    )
}
