/*
 * Holds a shared mutable map from lowercase "base/quote" pair strings to Int values, all starting
 * at 0, exposed to Java as EXXKt. Both pairEXX() and getPairEXX() return the same instance.
 */
@file:JvmName("EXXKt")

package com.telnemex.tradingrobot.pairs

@get:JvmName("pairEXX") val pairEXX = hashMapOf(
    "eth/usdt" to 0, "btc/usdt" to 0, "qtum/usdt" to 0, "trx/usdt" to 0, "etc/usdt" to 0,
    "xrp/usdt" to 0, "eos/usdt" to 0, "ltc/usdt" to 0, "bnb/usdt" to 0, "ht/usdt" to 0,
    "dot/usdt" to 0, "neo/usdt" to 0, "doge/usdt" to 0, "ada/usdt" to 0, "gt/usdt" to 0,
    "xmr/usdt" to 0, "bts/eth" to 0, "link/usdt" to 0, "ae/usdt" to 0, "qtum/eth" to 0,
    "crv/usdt" to 0, "eos/eth" to 0, "ufc/usdt" to 0, "band/usdt" to 0, "hc/usdt" to 0,
    "okb/usdt" to 0,
)

fun getPairEXX(): HashMap<String, Int> {
    return pairEXX
}
