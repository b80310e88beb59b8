/*
 * Declares a shared top-level mutable map holding 32 lowercase base/quote trading pair strings,
 * each mapped to an Int that starts at 0.
 */
package com.telnemex.tradingrobot.pairs

/**
 * hashMapOf returns a mutable HashMap with no fixed iteration order, so callers should look pairs
 * up by an exact lowercase key such as "eth/btc", not by position.
 */
val pairWBF = hashMapOf(
    Pair("btc/usdt", 0),
    Pair("zec/usdt", 0),
    Pair("eth/usdt", 0),
    Pair("eth/btc", 0),
    Pair("aave/usdt", 0),
    Pair("xrp/usdt", 0),
    Pair("eos/usdt", 0),
    Pair("ada/usdt", 0),
    Pair("bal/usdt", 0),
    Pair("sun/usdt", 0),
    Pair("yfii/usdt", 0),
    Pair("etc/usdt", 0),
    Pair("bch/usdt", 0),
    Pair("comp/usdt", 0),
    Pair("dash/usdt", 0),
    Pair("lrc/usdt", 0),
    Pair("rep/usdt", 0),
    Pair("zks/usdt", 0),
    Pair("link/usdt", 0),
    Pair("ltc/usdt", 0),
    Pair("bsv/usdt", 0),
    Pair("mkr/usdt", 0),
    Pair("dot/usdt", 0),
    Pair("nuls/usdt", 0),
    Pair("yfi/usdt", 0),
    Pair("eos/btc", 0),
    Pair("uni/usdt", 0),
    Pair("mana/usdt", 0),
    Pair("neo/usdt", 0),
    Pair("gusdt/usdt", 0),
    Pair("kava/usdt", 0),
    Pair("aave/eth", 0)
)
