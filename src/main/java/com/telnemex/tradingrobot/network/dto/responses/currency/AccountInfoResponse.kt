/*
 * Holds the account snapshot that Gson builds from a JSON reply, with each field bound by
 * @SerializedName to its JSON key.
 */
package com.telnemex.tradingrobot.network.dto.responses.currency

import com.google.gson.annotations.SerializedName
import com.telnemex.tradingrobot.network.entity.AccountBalance

/**
 * Every parameter has a default, so a key missing from the JSON leaves an empty balance list,
 * false permission flags, zero commissions and a zero updateTime.
 */
data class AccountInfoResponse(
    @SerializedName("balances")
    val balances: List<AccountBalance> = listOf(),
    @SerializedName("buyerCommission")
    val buyerCommission: Double = 0.0,
    @SerializedName("canDeposit")
    val canDeposit: Boolean = false,
    @SerializedName("canTrade")
    val canTrade: Boolean = false,
    @SerializedName("canWithdraw")
    val canWithdraw: Boolean = false,
    @SerializedName("makerCommission")
    val makerCommission: Double = 0.0,
    @SerializedName("sellerCommission")
    val sellerCommission: Double = 0.0,
    @SerializedName("takerCommission")
    val takerCommission: Double = 0.0,
    @SerializedName("updateTime")
    val updateTime: Long = 0L
)
