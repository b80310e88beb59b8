/*
 * Gives each listed exchange an interceptor name that the compiler resolves to InterceptorKuCoin,
 * so InterceptorHoo() and InterceptorKuCoin() construct the same class and a change to
 * InterceptorKuCoin reaches every name here. A typealias adds no type of its own: an is-check
 * against InterceptorZT matches any InterceptorKuCoin.
 */
package com.telnemex.tradingrobot.network.retrofit

/**
 * Every exchange request is a public GET, so each factory adds the same interceptor under its own
 * name.
 */
typealias InterceptorAOFEX = InterceptorKuCoin
/**
 * The RetrofitFactory objects for Bitfinex through Coineal call InterceptorKuCoin() directly; any
 * of these names would build the same instance type.
 */
typealias InterceptorAscendex = InterceptorKuCoin
typealias InterceptorBibox = InterceptorKuCoin
typealias InterceptorBidesk = InterceptorKuCoin
typealias InterceptorBigONE = InterceptorKuCoin
typealias InterceptorBiki = InterceptorKuCoin
typealias InterceptorBinance = InterceptorKuCoin
typealias InterceptorBinanceJex = InterceptorKuCoin
typealias InterceptorBione = InterceptorKuCoin
typealias InterceptorBitcoin = InterceptorKuCoin
typealias InterceptorCoinsbit = InterceptorKuCoin
typealias InterceptorCrypto = InterceptorKuCoin
typealias InterceptorDcoin = InterceptorKuCoin
typealias InterceptorDigiFinex = InterceptorKuCoin
typealias InterceptorEXX = InterceptorKuCoin
typealias InterceptorFtx = InterceptorKuCoin
typealias InterceptorGateio = InterceptorKuCoin
typealias InterceptorHBTC = InterceptorKuCoin
typealias InterceptorHitBTC = InterceptorKuCoin
typealias InterceptorHoo = InterceptorKuCoin
typealias InterceptorHotcoinglobal = InterceptorKuCoin
typealias InterceptorHuobiglobal = InterceptorKuCoin
typealias InterceptorIndoex = InterceptorKuCoin
typealias InterceptorKraken = InterceptorKuCoin
typealias InterceptorLongBit = InterceptorKuCoin
typealias InterceptorMXC = InterceptorKuCoin
typealias InterceptorMexo = InterceptorKuCoin
typealias InterceptorOkex = InterceptorKuCoin
typealias InterceptorOmgfin = InterceptorKuCoin
typealias InterceptorPoloniex = InterceptorKuCoin
typealias InterceptorRightBtc = InterceptorKuCoin
typealias InterceptorTokok = InterceptorKuCoin
typealias InterceptorUpbit = InterceptorKuCoin
typealias InterceptorVCC = InterceptorKuCoin
typealias InterceptorWBF = InterceptorKuCoin
typealias InterceptorWhiteBIT = InterceptorKuCoin
typealias InterceptorXT = InterceptorKuCoin
typealias InterceptorXthetaglobal = InterceptorKuCoin
typealias InterceptorZB = InterceptorKuCoin
/**
 * Giving one exchange its own behaviour means replacing its alias with a separate class; editing
 * InterceptorKuCoin changes all of them.
 */
typealias InterceptorZT = InterceptorKuCoin
