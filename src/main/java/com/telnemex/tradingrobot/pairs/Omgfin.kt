package com.telnemex.tradingrobot.pairs

/*
 * Supported pairs by exchange Omgfin.
 */
val pairOmgfin = hashMapOf(
    "btc/usdt" to 0,"btc/usdc" to 0,"ltc/btc" to 0,"eth/btc" to 0,"ltc/usdt" to 0,"bch/btc" to 0,"neo/usdt" to 0,
    "matic/btc" to 0,"bch/usdt" to 0,"xrp/btc" to 0,"eth/usdt" to 0,"xlm/usdt" to 0,"xrp/usdt" to 0,"xlm/btc" to 0,
    "trx/btc" to 0,"mtl/btc" to 0,"xvg/btc" to 0,"link/eth" to 0,"rep/btc" to 0,"link/btc" to 0,"mtl/usdt" to 0,
    "ogn/btc" to 0,"mtl/eth" to 0,"gas/btc" to 0,"matic/eth" to 0,"gas/eth" to 0,"zrx/btc" to 0,"uqc/eth" to 0,
    "rep/eth" to 0,"uqc/btc" to 0,"bch/eth" to 0,"xlm/eth" to 0,"leo/btc" to 0,"xrp/eth" to 0,"ogn/usdt" to 0,
    "matic/usdt" to 0,"xrp/uqc" to 0,"fet/btc" to 0,"ogn/eth" to 0,"lto/btc" to 0,"leo/eth" to 0,"mkr/usdt" to 0,
    "chz/btc" to 0,"uqc/usdt" to 0,"link/uqc" to 0,"grin/usdt" to 0,"ltc/eth" to 0,"lrc/usdt" to 0,"leo/usdt" to 0,
    "lto/usdt" to 0,"neo/eth" to 0,"fet/usdt" to 0)
