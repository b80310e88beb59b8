/*
 * Holds a lookup of trading-pair strings to integer values, each starting at zero, in one
 * top-level map shared by the whole program.
 */
package com.telnemex.tradingrobot.pairs

/**
 * Keys are lowercase "base/quote" strings, so lookups must match that exact form. Being a
 * top-level mutable HashMap, any write is seen everywhere, and it is not synchronized.
 */
val pairCoineal: HashMap<String, Int> = hashMapOf(
    "btc/usdt" to 0,
    "eth/usdt" to 0,
    "bch/usdt" to 0,
    "eth/btc" to 0,
    "bsv/usdt" to 0,
    "uni/btc" to 0,
    "dot/usdt" to 0,
    "uni/usdt" to 0,
    "ltc/usdt" to 0,
    "dash/usdt" to 0,
    "etc/usdt" to 0,
    "ltc/btc" to 0,
    "atom/usdt" to 0,
    "link/usdt" to 0,
    "sushi/usdt" to 0,
    "atom/eth" to 0,
    "ada/btc" to 0,
    "sushi/btc" to 0,
    "btcv/btc" to 0,
    "ada/usdt" to 0,
    "atom/btc" to 0,
    "link/btc" to 0,
    "dot/btc" to 0,
    "eos/eth" to 0,
    "trx/btc" to 0,
    "btcv/usdt" to 0,
    "neal/usdt" to 0,
    "crv/usdt" to 0,
    "yfi/usdt" to 0,
    "etc/btc" to 0,
    "yta/usdt" to 0,
    "yfi/btc" to 0,
    "xlm/btc" to 0
)
