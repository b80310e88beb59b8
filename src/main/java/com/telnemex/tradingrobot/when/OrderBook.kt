/*
 * Fetches an order book for one trading pair from one of many exchanges, chosen by a display-name
 * string. The caller's coroutine is suspended with suspendCoroutine, and the work runs inside a
 * block started by launchIo. That block maps the exchange name to an exchange-specific object's
 * getDataOrderBook and hands the result back through the continuation. The caller resumes in its
 * own context with the network entity's OrderBook. The class holds no state, so calls do not share
 * data and can run side by side.
 */
package com.telnemex.tradingrobot.`when`

import com.telnemex.tradingrobot.function.AOFEX
import com.telnemex.tradingrobot.function.Ascendex
import com.telnemex.tradingrobot.function.Bibox
import com.telnemex.tradingrobot.function.Bidesk
import com.telnemex.tradingrobot.function.BigONE
import com.telnemex.tradingrobot.function.Biki
import com.telnemex.tradingrobot.function.Binance
import com.telnemex.tradingrobot.function.BinanceJex
import com.telnemex.tradingrobot.function.Bione
import com.telnemex.tradingrobot.function.Bitcoin
import com.telnemex.tradingrobot.function.Bitfinex
import com.telnemex.tradingrobot.function.Bitforex
import com.telnemex.tradingrobot.function.Bitget
import com.telnemex.tradingrobot.function.Bithumb
import com.telnemex.tradingrobot.function.Bitmart
import com.telnemex.tradingrobot.function.Bitstamp
import com.telnemex.tradingrobot.function.Bitvavo
import com.telnemex.tradingrobot.function.Bkex
import com.telnemex.tradingrobot.function.Coinbase
import com.telnemex.tradingrobot.function.Coinbene
import com.telnemex.tradingrobot.function.Coineal
import com.telnemex.tradingrobot.function.Coinsbit
import com.telnemex.tradingrobot.function.Crypto
import com.telnemex.tradingrobot.function.Dcoin
import com.telnemex.tradingrobot.function.DigiFinex
import com.telnemex.tradingrobot.function.EXX
import com.telnemex.tradingrobot.function.FTX
import com.telnemex.tradingrobot.function.Gateio
import com.telnemex.tradingrobot.function.HBTC
import com.telnemex.tradingrobot.function.HitBTC
import com.telnemex.tradingrobot.function.Hoo
import com.telnemex.tradingrobot.function.HotcoinGlobal
import com.telnemex.tradingrobot.function.HuobiGlobal
import com.telnemex.tradingrobot.function.Indoex
import com.telnemex.tradingrobot.function.Kraken
import com.telnemex.tradingrobot.function.KuCoin
import com.telnemex.tradingrobot.function.LongBit
import com.telnemex.tradingrobot.function.MXC
import com.telnemex.tradingrobot.function.Mexo
import com.telnemex.tradingrobot.function.Okex
import com.telnemex.tradingrobot.function.Omgfin
import com.telnemex.tradingrobot.function.Poloniex
import com.telnemex.tradingrobot.function.RightBtc
import com.telnemex.tradingrobot.function.Tokok
import com.telnemex.tradingrobot.function.Upbit
import com.telnemex.tradingrobot.function.VCC
import com.telnemex.tradingrobot.function.WBF
import com.telnemex.tradingrobot.function.WhiteBIT
import com.telnemex.tradingrobot.function.XT
import com.telnemex.tradingrobot.function.XthetaGlobal
import com.telnemex.tradingrobot.function.ZB
import com.telnemex.tradingrobot.function.ZT
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no fields, so any instance works the same and a new one can be made per call. Because this
 * class is itself named OrderBook, the simple name OrderBook inside it refers to this class. The
 * returned network entity therefore has to be written with its fully qualified name.
 */
class OrderBook {

    // Loads the order book of the given exchange on the IO scope and resumes with it
    suspend fun getData(exchange: String, pair: String) =
        suspendCoroutine<com.telnemex.tradingrobot.network.entity.OrderBook> { continuation ->
            launchIo {
                // Keys are exact, case-sensitive display names, and they do not always match the
                // object they call. For example, "BKEX" goes to Bkex, "IndoEx" to Indoex,
                // "Gate.io" to Gateio and "Hotcoin Global" to HotcoinGlobal, so callers must pass
                // the display form. Only the first matching branch runs, so a duplicated label
                // would never be reached. Because one branch runs, resume is called once per
                // request, and suspendCoroutine throws IllegalStateException if a continuation is
                // resumed twice. "Binance" and "Binance.US" share the Binance object and differ
                // only by the base URL passed as the second argument. Another exchange on that
                // same API could be added the same way with its own base URL.
                when (exchange) {
                    "Poloniex" -> continuation.resume(Poloniex.getDataOrderBook(pair))
                    "Dcoin" -> continuation.resume(Dcoin.getDataOrderBook(pair))
                    "ZT" -> continuation.resume(ZT.getDataOrderBook(pair))
                    "Hoo" -> continuation.resume(Hoo.getDataOrderBook(pair))


                    "DigiFinex" -> continuation.resume(DigiFinex.getDataOrderBook(pair))

                    "FTX" -> continuation.resume(FTX.getDataOrderBook(pair))
                    "Kraken" -> continuation.resume(Kraken.getDataOrderBook(pair))
                    "Hotcoin Global" -> continuation.resume(HotcoinGlobal.getDataOrderBook(pair))
                    "RightBtc" -> continuation.resume(RightBtc.getDataOrderBook(pair))
                    "MXC" -> continuation.resume(MXC.getDataOrderBook(pair))
                    "BKEX" -> continuation.resume(Bkex.getDataOrderBook(pair))
                    "Bibox" -> continuation.resume(Bibox.getDataOrderBook(pair))
                    "Huobi Global" -> continuation.resume(HuobiGlobal.getDataOrderBook(pair))

                    "Bidesk" -> continuation.resume(Bidesk.getDataOrderBook(pair))

                    "BigONE" -> continuation.resume(BigONE.getDataOrderBook(pair))
                    "WBF" -> continuation.resume(WBF.getDataOrderBook(pair))
                    "Biki" -> continuation.resume(Biki.getDataOrderBook(pair))

                    "Mexo" -> continuation.resume(Mexo.getDataOrderBook(pair))
                    "LongBit" -> continuation.resume(LongBit.getDataOrderBook(pair))
                    "Bione" -> continuation.resume(Bione.getDataOrderBook(pair))
                    "AOFEX" -> continuation.resume(AOFEX.getDataOrderBook(pair))
                    "Crypto" -> continuation.resume(Crypto.getDataOrderBook(pair))
                    "Tokok" -> continuation.resume(Tokok.getDataOrderBook(pair))
                    "Coineal" -> continuation.resume(Coineal.getDataOrderBook(pair))

                    "HBTC" -> continuation.resume(HBTC.getDataOrderBook(pair))

                    "XT" -> continuation.resume(XT.getDataOrderBook(pair))
                    "Coinsbit" -> continuation.resume(Coinsbit.getDataOrderBook(pair))
                    "ZB" -> continuation.resume(ZB.getDataOrderBook(pair))
                    "IndoEx" -> continuation.resume(Indoex.getDataOrderBook(pair))
                    "Binance JEX" -> continuation.resume(BinanceJex.getDataOrderBook(pair))
                    "EXX" -> continuation.resume(EXX.getDataOrderBook(pair))
                    "Coinbase" -> continuation.resume(Coinbase.getDataOrderBook(pair))
                    "CoinBene" -> continuation.resume(Coinbene.getDataOrderBook(pair))
                    "Bithumb" -> continuation.resume(Bithumb.getDataOrderBook(pair))
                    "Ascendex" -> continuation.resume(Ascendex.getDataOrderBook(pair))
                    "Gate.io" -> continuation.resume(Gateio.getDataOrderBook(pair))
                    "Bitget" -> continuation.resume(Bitget.getDataOrderBook(pair))
                    "Upbit" -> continuation.resume(Upbit.getDataOrderBook(pair))
                    "Binance.US" -> continuation.resume(Binance.getDataOrderBook(pair, "https://api.binance.us"))
                    "Binance" -> continuation.resume(Binance.getDataOrderBook(pair, "https://api.binance.com"))
                    "BitForex" -> continuation.resume(Bitforex.getDataOrderBook(pair))
                    "Bitfinex" -> continuation.resume(Bitfinex.getDataOrderBook(pair))
                    "Bitcoin.com" -> continuation.resume(Bitcoin.getDataOrderBook(pair))
                    "HitBTC" -> continuation.resume(HitBTC.getDataOrderBook(pair))
                    "KuCoin" -> continuation.resume(KuCoin.getDataOrderBook(pair))
                    "WhiteBIT" -> continuation.resume(WhiteBIT.getDataOrderBook(pair))
                    "Bitstamp" -> continuation.resume(Bitstamp.getDataOrderBook(pair))
                    "BitMart" -> continuation.resume(Bitmart.getDataOrderBook(pair))
                    "Bitvavo" -> continuation.resume(Bitvavo.getDataOrderBook(pair))
                    "Omgfin" -> continuation.resume(Omgfin.getDataOrderBook(pair))
                    "VCC" -> continuation.resume(VCC.getDataOrderBook(pair))
                    "Okex" -> continuation.resume(Okex.getDataOrderBook(pair))
                    "Xtheta Global" -> continuation.resume(XthetaGlobal.getDataOrderBook(pair))
                }
            }
        }
}
