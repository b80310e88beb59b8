/*
 * Keeps a table of lowercase "base/quote" pair strings, each starting at the Int 0, as one
 * top-level mutable map. Java code reaches it through a file class named CoinsbitKt, and every
 * caller gets the same map instance.
 */
@file:JvmName("CoinsbitKt")

package com.telnemex.tradingrobot.pairs

@get:JvmName("pairCoinsbit") val pairCoinsbit = hashMapOf(
    "eth/usdt" to 0, "btc/usdt" to 0, "eth/btc" to 0, "bnb/usdt" to 0, "btc/eur" to 0,
    "eth/usd" to 0, "btc/usd" to 0, "ltc/usdt" to 0, "doge/usd" to 0, "btc/busd" to 0,
    "eth/eur" to 0, "xrp/btc" to 0, "eos/usdt" to 0, "ltc/usd" to 0, "eth/busd" to 0,
    "etc/usd" to 0, "bnb/btc" to 0, "trx/usdt" to 0, "tusd/usdt" to 0, "link/usdt" to 0,
    "bnb/usd" to 0, "bch/usd" to 0, "eth/try" to 0, "ltc/btc" to 0, "eth/pax" to 0,
    "bnb/eth" to 0, "eos/btc" to 0, "eth/tusd" to 0, "sushi/usdt" to 0, "sxp/usdt" to 0,
    "bnb/busd" to 0, "btc/tusd" to 0, "btc/usdc" to 0, "waves/usd" to 0, "eos/pax" to 0,
    "xlm/btc" to 0, "eth/usdc" to 0, "uni/usdt" to 0, "ont/btc" to 0, "bch/btc" to 0,
    "btc/try" to 0, "eth/rub" to 0, "yfi/usdt" to 0, "waves/btc" to 0, "btc/rub" to 0,
    "ont/usd" to 0, "btc/pax" to 0, "link/btc" to 0, "pax/usdt" to 0, "etc/btc" to 0,
    "trx/btc" to 0, "sushi/btc" to 0, "ltc/eth" to 0, "snx/usdt" to 0, "ltc/pax" to 0,
    "comp/usdt" to 0, "etc/eth" to 0, "ltc/tusd" to 0, "yfi/btc" to 0, "usdc/usdt" to 0,
)

fun getPairCoinsbit(): HashMap<String, Int> {
    return pairCoinsbit
}
