/*
 * Holds one shared mutable HashMap from lowercase "base/quote" pair strings to Int values, all set
 * to 0 here. The file is exposed to Java as CryptoKt. Readers go either through the renamed
 * property getter or through getPairCrypto(), and both return the same object.
 */
@file:JvmName("CryptoKt")

package com.telnemex.tradingrobot.pairs

/**
 * Keys are case- and order-sensitive: get("eth/cro") returns 0, while get("cro/eth") returns null
 * because that key is not listed. Iterating this HashMap does not follow the order written here.
 */
@get:JvmName("pairCrypto") val pairCrypto = hashMapOf(
    "btc/usdt" to 0, "eth/usdt" to 0, "xrp/usdt" to 0, "eth/btc" to 0, "cro/usdt" to 0,
    "ada/usdt" to 0, "cro/btc" to 0, "dot/usdt" to 0, "vet/usdt" to 0, "cro/usdc" to 0,
    "gala/usdt" to 0, "shib/usdt" to 0, "sol/usdt" to 0, "link/usdt" to 0, "crv/usdt" to 0,
    "luna/usdt" to 0, "ada/btc" to 0, "flow/usdt" to 0, "avax/usdt" to 0, "matic/usdt" to 0,
    "slp/usdt" to 0, "doge/usdt" to 0, "ltc/usdt" to 0, "eth/usdc" to 0, "egld/usdt" to 0,
    "btc/usdc" to 0, "xrp/btc" to 0, "ada/usdc" to 0, "icp/usdt" to 0, "vet/btc" to 0,
    "atom/usdt" to 0, "eth/cro" to 0, "usdc/usdt" to 0, "sand/usdt" to 0, "one/usdt" to 0,
    "enj/usdt" to 0, "xrp/usdc" to 0, "etc/usdt" to 0, "neo/usdt" to 0, "ftm/usdt" to 0,
    "theta/usdt" to 0, "fil/usdt" to 0, "bch/usdt" to 0, "inj/usdt" to 0, "atom/btc" to 0,
    "axs/usdt" to 0, "mana/usdt" to 0, "near/usdt" to 0, "dot/usdc" to 0, "algo/usdt" to 0,
    "icp/btc" to 0, "xlm/btc" to 0, "shib/usdc" to 0, "eos/usdt" to 0, "ltc/btc" to 0,
    "ltc/usdc" to 0, "dar/usdt" to 0, "matic/usdc" to 0, "wbtc/btc" to 0, "uni/usdt" to 0,
    "qnt/usdt" to 0, "xlm/usdt" to 0, "aave/usdt" to 0, "vet/usdc" to 0, "mana/btc" to 0,
    "ygg/usdt" to 0, "tonic/usdc" to 0, "api3/usdc" to 0, "hot/usdt" to 0, "band/usdt" to 0,
    "neo/btc" to 0, "luna/usdc" to 0, "link/btc" to 0, "uni/usdc" to 0, "qtum/usdt" to 0,
    "sol/usdc" to 0, "hnt/usdt" to 0, "dot/btc" to 0, "icx/usdt" to 0, "doge/btc" to 0,
    "doge/usdc" to 0, "avax/usdc" to 0, "xtz/usdt" to 0, "celr/usdt" to 0, "vvs/usdc" to 0,
    "sol/btc" to 0, "elon/usdt" to 0, "omg/usdt" to 0, "algo/usdc" to 0, "algo/btc" to 0,
    "atom/usdc" to 0, "grt/usdt" to 0, "sand/usdc" to 0, "link/usdc" to 0
)

/**
 * Returns the shared map itself rather than a copy. A put such as put("btc/usdt", 5) made by one
 * caller is therefore seen by every other caller.
 */
fun getPairCrypto(): HashMap<String, Int> {
    return pairCrypto
}
