/*
 * Holds the tradable pairs for one exchange as a top-level, mutable map keyed by lowercase
 * "base/quote" strings, with every value starting at 0. Code that looks a pair up must use exactly
 * this lowercase, slash-separated form. Any code holding the map can change the Int values in
 * place.
 */
package com.telnemex.tradingrobot.pairs

/**
 * hashMapOf builds a java.util.HashMap, so iteration order does not follow the order written here,
 * and key lookup is case-sensitive: "ETH/USD" would miss the "eth/usd" entry. The val fixes only
 * the reference. Entries and their values stay mutable and are shared by every reader of this
 * property, with no synchronization. Kraken's own tickers are kept as written, such as "xbt" and
 * "xdg".
 */
val pairKraken = hashMapOf<String,Int>(
    "eth/usd" to 0, "xbt/usd" to 0, "xbt/eur" to 0, "usdt/usd" to 0, "usdt/eur" to 0,
    "eth/eur" to 0, "ada/usd" to 0, "xbt/usdt" to 0, "dot/usd" to 0, "eth/xbt" to 0,
    "xrp/eur" to 0, "xbt/gbp" to 0, "ltc/usd" to 0, "dot/eur" to 0, "xrp/usd" to 0,
    "ada/eur" to 0, "mana/usd" to 0, "sc/usd" to 0, "sc/eur" to 0, "link/usd" to 0,
    "ltc/eur" to 0, "xbt/cad" to 0, "usdc/usd" to 0, "xbt/usdc" to 0, "ada/xbt" to 0,
    "usdc/eur" to 0, "mana/eur" to 0, "algo/usd" to 0, "xdg/usd" to 0, "sc/xbt" to 0,
    "usdt/gbp" to 0, "bch/usd" to 0, "atom/usd" to 0, "xbt/chf" to 0, "fil/usd" to 0,
    "eth/usdt" to 0, "xmr/xbt" to 0, "algo/eur" to 0, "link/eur" to 0, "xlm/usd" to 0,
    "ksm/usd" to 0, "flow/usd" to 0, "xmr/usd" to 0, "uni/usd" to 0, "xrp/xbt" to 0,
    "flow/eur" to 0, "atom/eur" to 0, "aave/usd" to 0, "usdc/usdt" to 0, "dot/xbt" to 0,
    "bch/eur" to 0, "ksm/eur" to 0, "xlm/eur" to 0, "xdg/eur" to 0, "uni/eur" to 0,
    "icx/eur" to 0, "dot/usdt" to 0, "dot/eth" to 0, "ocean/usd" to 0, "ltc/xbt" to 0,
    "ocean/eur" to 0, "fil/eur" to 0, "zec/usd" to 0, "ltc/usdt" to 0, "icx/usd" to 0,
    "xtz/usd" to 0, "eth/gbp" to 0, "ada/usdt" to 0, "eos/usd" to 0, "grt/eur" to 0,
    "link/xbt" to 0, "xdg/xbt" to 0, "mana/xbt" to 0, "keep/usd" to 0, "zec/eur" to 0,
    "ksm/eth" to 0, "xmr/eur" to 0, "xrp/usdt" to 0, "bal/eur" to 0, "sc/eth" to 0,
    "trx/eur" to 0, "xtz/eur" to 0, "trx/usd" to 0, "ada/eth" to 0, "eth/usdc" to 0,
    "atom/xbt" to 0, "aave/eur" to 0, "eth/cad" to 0, "algo/xbt" to 0, "eos/eur" to 0,
    "xlm/xbt" to 0, "ant/xbt" to 0, "bat/eur" to 0, "bat/usd" to 0, "ksm/xbt" to 0,
    "dash/eur" to 0, "eth/chf" to 0, "ant/eur" to 0, "icx/xbt" to 0, "xbt/aud" to 0,
    "kava/eur" to 0, "ant/usd" to 0, "flow/eth" to 0, "dai/usdt" to 0, "qtum/usd" to 0,
    "keep/eur" to 0, "oxt/usd" to 0, "dai/eur" to 0, "dash/usd" to 0, "oxt/eur" to 0,
    "qtum/eur" to 0, "bal/usd" to 0, "grt/usd" to 0, "flow/xbt" to 0, "crv/eur" to 0,
    "ada/gbp" to 0, "comp/usd" to 0, "nano/usd" to 0, "ewt/eur" to 0, "knc/usd" to 0,
    "yfi/eur" to 0, "dai/usd" to 0, "storj/eur" to 0, "usdt/cad" to 0, "kava/usd" to 0,
    "mln/eur" to 0, "crv/usd" to 0, "nano/eur" to 0, "usdt/chf" to 0, "snx/usd" to 0,
    "waves/usd" to 0, "mln/usd" to 0, "dot/gbp" to 0, "storj/usd" to 0, "xrp/cad" to 0,
    "bat/xbt" to 0)
