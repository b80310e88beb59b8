/*
 * Bundle keys under which the exchange and its icon reach the coin screen.
 */
package com.telnemex.tradingrobot.ui.scanner

const val KEY_EXCHANGE = "exchange"
const val KEY_EXCHANGE_ICON = "exchange_ICON"
