/*
 * Defines a top-level mutable map from lowercase "base/quote" pair strings to Int values, every
 * entry starting at 0.
 */
package com.telnemex.tradingrobot.pairs

/**
 * Being a HashMap, iteration order does not follow the listed order, and a repeated key would keep
 * only its last value.
 */
val pairBidesk = hashMapOf(
    Pair("btc/usdt", 0),
    Pair("etc/btc", 0),
    Pair("eth/btc", 0),
    Pair("ada/btc", 0),
    Pair("ada/usdt", 0),
    Pair("atom/btc", 0),
    Pair("atom/usdt", 0),
    Pair("bch/btc", 0),
    Pair("bch/usdt", 0),
    Pair("bsv/usdt", 0),
    Pair("dash/btc", 0),
    Pair("dash/usdt", 0),
    Pair("doge/usdt", 0),
    Pair("dot/usdt", 0),
    Pair("eos/btc", 0),
    Pair("eos/usdt", 0),
    Pair("etc/usdt", 0),
    Pair("eth/usdt", 0),
    Pair("link/usdt", 0),
    Pair("ltc/btc", 0),
    Pair("ltc/usdt", 0),
    Pair("neo/usdt", 0),
    Pair("ont/btc", 0),
    Pair("ont/usdt", 0),
    Pair("trx/usdt", 0),
    Pair("xmr/btc", 0),
    Pair("xmr/usdt", 0),
    Pair("xrp/btc", 0),
    Pair("xrp/usdt", 0),
    Pair("xtz/btc", 0),
    Pair("xtz/usdt", 0),
)
