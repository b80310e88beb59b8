package com.telnemex.tradingrobot.ui.coincard

/**
 * Shared key string. Storing and reading code must use it exactly.
 */
const val KEY_EXCHANGE_PRICE = "key exchange price"
