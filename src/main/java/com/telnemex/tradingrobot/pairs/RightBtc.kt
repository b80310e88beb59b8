package com.telnemex.tradingrobot.pairs

/*
 * Supported pairs by exchange RightBtc.
 */
val pairRightBtc = hashMapOf(
    "btc/usd" to 0,"xrp/usd" to 0,"eth/usd" to 0,"eth/btc" to 0,"xrp/btc" to 0,"trx/usd" to 0,"ltc/usd" to 0,
    "eos/usd" to 0,"link/usd" to 0,"xtz/usd" to 0,"omg/usd" to 0,"zrx/usd" to 0,"qtum/usd" to 0,"trx/btc" to 0,
    "neo/usd" to 0,"ltc/btc" to 0,"link/btc" to 0,"xmr/usd" to 0,"xmr/btc" to 0,"xtz/btc" to 0,"bch/usd" to 0,
    "zrx/btc" to 0,"omg/btc" to 0,"bsv/usd" to 0,"ht/usd" to 0,"eos/btc" to 0,"bch/btc" to 0,"rep/usd" to 0,
    "rep/btc" to 0,"qtum/btc" to 0,"neo/btc" to 0,"dash/btc" to 0,"dash/usd" to 0,"snt/btc" to 0,"etc/btc" to 0,
    "snt/usd" to 0,"ht/btc" to 0)
