/*
 * Defines a shared mutable map from lowercase "base/quote" pair strings to Int values, each
 * starting at 0. Java reaches it as the class DcoinKt, through either pairDcoin() or
 * getPairDcoin().
 */
@file:JvmName("DcoinKt")

package com.telnemex.tradingrobot.pairs

@get:JvmName("pairDcoin") val pairDcoin = hashMapOf(
    "bnb/usdt" to 0, "eth/usdt" to 0, "bch/usdt" to 0, "neo/usdt" to 0, "ltc/usdt" to 0,
    "xrp/usdt" to 0, "ada/usdt" to 0, "etc/usdt" to 0, "eos/usdt" to 0, "eth/btc" to 0,
    "etc/btc" to 0, "btc/usdt" to 0, "iost/usdt" to 0, "dash/usdt" to 0, "bsv/usdt" to 0,
    "xlm/usdt" to 0, "trx/usdt" to 0, "bch/btc" to 0, "eos/btc" to 0, "eos/eth" to 0,
    "dot/usdt" to 0, "uni/usdt" to 0, "mkr/usdt" to 0, "link/usdt" to 0, "sushi/usdt" to 0,
    "band/usdt" to 0, "inj/usdt" to 0, "fil/usdt" to 0, "matic/usdt" to 0, "nuls/usdt" to 0,
    "bat/btc" to 0, "alpha/usdt" to 0, "aave/usdt" to 0, "sand/usdt" to 0, "xmr/btc" to 0,
    "uma/usdt" to 0, "snx/usdt" to 0, "omg/usdt" to 0, "axs/usdt" to 0, "plf/btc" to 0,
    "kava/usdt" to 0, "ctsi/usdt" to 0, "plf/usdt" to 0, "lrc/usdt" to 0, "yfii/usdt" to 0,
    "xrp/btc" to 0, "jst/usdt" to 0, "yfi/usdt" to 0, "elf/usdt" to 0,
)

/**
 * Returns the same map instance the property holds, so changes made through it reach every reader.
 */
fun getPairDcoin(): HashMap<String, Int> {
    return pairDcoin
}
