/*
 * Defines one shared, mutable table that maps lowercase trading-pair keys, quoted in usdt or btc,
 * to integers that all start at 0.
 */
package com.telnemex.tradingrobot.pairs

/**
 * The map is top-level and mutable, so any writer changes the values every reader sees, and a key
 * outside this list gives null from get.
 */
val pairMexo: HashMap<String, Int> = hashMapOf(
        "btc/usdt" to 0,
        "eth/usdt" to 0,
        "ada/usdt" to 0,
        "dot/usdt" to 0,
        "ltc/usdt" to 0,
        "bch/usdt" to 0,
        "link/usdt" to 0,
        "eos/usdt" to 0,
        "fil/usdt" to 0,
        "xrp/btc" to 0,
        "doge/usdt" to 0,
        "eth/btc" to 0,
        "xrp/usdt" to 0,
        "xmr/usdt" to 0,
        "dash/usdt" to 0,
        "bch/btc" to 0,
        "algo/usdt" to 0,
        "ltc/btc" to 0,
        "neo/usdt" to 0,
        "eos/btc" to 0,
        "zec/usdt" to 0,
        "xtz/usdt" to 0,
        "jst/usdt" to 0,
        "atom/usdt" to 0,
        "ont/usdt" to 0,
        "trx/usdt" to 0,
        "etc/usdt" to 0,
        "bsv/usdt" to 0,
        "comp/usdt" to 0,
        "reef/usdt" to 0,
        "xtz/btc" to 0,
        "atom/btc" to 0,
        "dash/btc" to 0,
        "algo/btc" to 0,
        "ont/btc" to 0,
        "xmr/btc" to 0,
        "ada/btc" to 0,
        "etc/btc" to 0,
        "zec/btc" to 0,
        "tusd/usdt" to 0,
        "trx/btc" to 0,
        "neo/btc" to 0,
        "link/btc" to 0



)
