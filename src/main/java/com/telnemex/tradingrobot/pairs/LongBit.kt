/*
 * Keeps one exchange's trading pairs in a shared, mutable map of lowercase "base/quote" keys, each
 * with an Int value starting at 0.
 */
package com.telnemex.tradingrobot.pairs

/**
 * As a HashMap it iterates in no fixed order. Lookups must match these lowercase keys exactly.
 */
val pairLongBit = hashMapOf<String,Int>("btc/usdt" to 0, "bsv/usdt" to 0, "bsv/btc" to 0
    , "bnb/usdt" to 0, "lon/usdt" to 0, "1inch/usdt" to 0, "band/usdt" to 0
    , "bal/usdt" to 0, "aave/usdt" to 0, "pond/usdt" to 0, "value/usdt" to 0
    , "doge/btc" to 0, "aave/eth" to 0, "chz/usdt" to 0, "dash/usdt" to 0
    , "wnxm/usdt" to 0, "dash/btc" to 0, "sand/usdt" to 0, "chz/btc" to 0
    , "avax/usdt" to 0, "doge/eth" to 0, "chz/eth" to 0, "ada/usdt" to 0
    , "ada/btc" to 0, "pond/btc" to 0, "aave/btc" to 0, "sand/btc" to 0
    , "swftc/usdt" to 0, "ada/eth" to 0, "ankr/usdt" to 0, "algo/usdt" to 0
    , "ant/usdt" to 0, "bal/eth" to 0, "value/btc" to 0, "ae/usdt" to 0
    , "akro/usdt" to 0, "wnxm/eth" to 0, "band/eth" to 0, "swftc/btc" to 0
    , "swftc/eth" to 0, "avax/btc" to 0, "wnxm/btc" to 0, "avax/eth" to 0)
