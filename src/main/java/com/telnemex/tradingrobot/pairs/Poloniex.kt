package com.telnemex.tradingrobot.pairs

/*
 * Supported pairs by exchange Poloniex.
 */
val pairPoloniex = hashMapOf(
    "btc/usdt" to 0,"eth/usdt" to 0,"eth/btc" to 0,"btc/usdc" to 0,"trx/usdt" to 0,"xrp/btc" to 0,"xrp/usdt" to 0,"ltc/btc" to 0,
    "xbt/usdt" to 0,"ltc/usdt" to 0,"eth/usdc" to 0,"bull/usdt" to 0,"usdj/usdt" to 0,"linkbull/usdt" to 0,"xem/btc" to 0,
    "sc/btc" to 0,"rsr/usdt" to 0,"xmr/btc" to 0,"ocean/usdt" to 0,"str/btc" to 0,"sc/usdt" to 0,"trx/btc" to 0,"doge/btc" to 0,
    "bch/usdt" to 0,"xrpbull/usdt" to 0,"brg/usdt" to 0,"jst/usdt" to 0,"ethbull/usdt" to 0,"brg/trx" to 0,"bear/usdt" to 0,
    "zec/usdt" to 0,"doge/usdt" to 0,"bch/btc" to 0,"str/usdt" to 0)
