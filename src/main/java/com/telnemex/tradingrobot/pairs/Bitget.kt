/*
 * Holds a shared, mutable map from lowercase base/quote pair names to integers, with every value
 * starting at 0.
 */
package com.telnemex.tradingrobot.pairs

/**
 * Repeated keys such as "eth/usdt" collapse into one, so the 29 listed pairs yield 20 keys, and
 * HashMap iteration need not follow the listed order.
 */
val pairBitget: HashMap<String, Int> = hashMapOf<String, Int>(
    "btc/usdt" to 0,
    "eth/usdt" to 0,
    "xrp/usdt" to 0,
    "ada/usdt" to 0,
    "eth/usdt" to 0,
    "fil/usdt" to 0,
    "trx/usdt" to 0,
    "link/usdt" to 0,
    "uni/usdt" to 0,
    "ltc/usdt" to 0,
    "dot/usdt" to 0,
    "atom/usdt" to 0,
    "eos/usdt" to 0,
    "etc/usdt" to 0,
    "bch/usdt" to 0,
    "ltc/usdt" to 0,
    "sushi/usdt" to 0,
    "eth/btc" to 0,
    "eth/btc" to 0,
    "eos/usd" to 0,
    "xtz/usdt" to 0,
    "bch/btc" to 0,
    "eos/usdt" to 0,
    "bch/usd" to 0,
    "bch/btc" to 0,
    "yfi/usdt" to 0,
    "bch/usdt" to 0,
    "xrp/usdt" to 0,
    "etc/usdt" to 0
)
