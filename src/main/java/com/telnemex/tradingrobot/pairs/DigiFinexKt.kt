/*
 * Keeps a table of lowercase "base/quote" pair strings, each mapped to the Int 0, in one top-level
 * mutable HashMap. The file is exposed to Java as DigiFinexKt. The property getter is renamed to
 * pairDigiFinex so that it does not clash with the explicit getPairDigiFinex(). Both accessors
 * hand out the same map.
 */
@file:JvmName("DigiFinexKt")

package com.telnemex.tradingrobot.pairs

/**
 * Keys are plain strings matched exactly. "yfii/usdt" and "yfiii/usdt" are separate entries, and a
 * key may begin with a digit, as "1inch/usdt" does. Lookups with other casing or another
 * separator, such as "btc-usdt", return null. Iteration order is the HashMap's own, not the order
 * written here.
 */
@get:JvmName("pairDigiFinex") val pairDigiFinex = hashMapOf(
    "btc/usdt" to 0, "eos/usdt" to 0, "xlm/usdt" to 0, "eth/usdt" to 0, "ltc/usdt" to 0,
    "xtz/usdt" to 0, "btt/usdt" to 0, "vet/usdt" to 0, "bch/usdt" to 0, "xrp/usdt" to 0,
    "xrp/btc" to 0, "cake/usdt" to 0, "iost/usdt" to 0, "neo/usdt" to 0, "bsv/usdt" to 0,
    "etc/usdt" to 0, "dash/usdt" to 0, "link/usdt" to 0, "zec/usdt" to 0, "bsv/btc" to 0,
    "bch/btc" to 0, "ada/usdt" to 0, "usdc/usdt" to 0, "mkr/usdt" to 0, "ankr/usdt" to 0,
    "sc/eth" to 0, "xmr/usdt" to 0, "etc/btc" to 0, "ltc/btc" to 0, "xrp/eth" to 0,
    "eth/btc" to 0, "jst/usdt" to 0, "dash/btc" to 0, "yfii/usdt" to 0, "celr/usdt" to 0,
    "tusd/usdt" to 0, "zen/usdt" to 0, "nano/usdt" to 0, "fil/usdt" to 0, "dot/usdt" to 0,
    "zrx/usdt" to 0, "ren/usdt" to 0, "qtum/usdt" to 0, "ruff/usdt" to 0, "skl/usdt" to 0,
    "mdt/usdt" to 0, "eos/btc" to 0, "ksm/usdt" to 0, "axs/usdt" to 0, "1inch/usdt" to 0,
    "pax/usdt" to 0, "trx/btc" to 0, "lamb/usdt" to 0, "bal/usdt" to 0, "doge/usdt" to 0,
    "win/usdt" to 0, "doge/eth" to 0, "comp/usdt" to 0, "trx/usdt" to 0, "uni/usdt" to 0,
    "atom/usdt" to 0, "rep/usdt" to 0, "yfi/usdt" to 0, "dai/usdt" to 0, "firo/btc" to 0,
    "neo/eth" to 0, "sushi/usdt" to 0, "omg/usdt" to 0, "tnc/btc" to 0, "dash/eth" to 0,
    "nrg/btc" to 0, "abbc/usdt" to 0, "ont/btc" to 0, "eos/eth" to 0, "abbc/btc" to 0,
    "wifi/btc" to 0, "aave/usdt" to 0, "theta/usdt" to 0, "nmr/usdt" to 0, "zec/btc" to 0,
    "xmr/btc" to 0, "iost/eth" to 0, "atom/btc" to 0, "qtum/btc" to 0, "pltc/btc" to 0,
    "lrc/usdt" to 0, "rsr/usdt" to 0, "fleta/btc" to 0, "abbc/eth" to 0, "ont/eth" to 0,
    "yfiii/usdt" to 0, "omg/eth" to 0, "ttt/eth" to 0, "powr/btc" to 0, "bhp/usdt" to 0,
    "cro/usdt" to 0, "fleta/eth" to 0, "mith/usdt" to 0, "lf/usdt" to 0, "wifi/eth" to 0,
    "neo/btc" to 0, "xtz/btc" to 0, "bhp/btc" to 0, "kp3r/usdt" to 0, "zlw/eth" to 0,
    "omg/btc" to 0, "elf/usdt" to 0, "sc/btc" to 0, "dgb/usdt" to 0, "fil/btc" to 0,
    "bat/usdt" to 0, "snx/usdt" to 0, "ont/usdt" to 0, "trx/eth" to 0, "woo/usdt" to 0,
)

/**
 * Hands back the shared map without copying it. A call such as put("eth/usdt", 1) made through the
 * result changes what pairDigiFinex returns everywhere.
 */
fun getPairDigiFinex(): HashMap<String, Int> {
    return pairDigiFinex
}
