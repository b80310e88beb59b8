/*
 * Mutable account balance for one asset, split into free and locked amounts.
 */
package com.telnemex.tradingrobot.network.entity

data class AccountBalance(
    var accountId: String = "",
    var asset: String = "",
    var collateralCurrency: Boolean = false,
    var default: Boolean = false,
    var free: Double = 0.0,
    var locked: Double = 0.0
)
