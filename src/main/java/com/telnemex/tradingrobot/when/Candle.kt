/*
 * Fetches OHLC candle data for a trading pair from whichever exchange is named, by turning a name
 * string into a call on that exchange's object. Candle.getData is the single entry point. It
 * suspends its caller, runs the lookup inside a block passed to launchIo, and hands the chosen
 * exchange's list back through the continuation. No state is kept between calls, so calls can come
 * in any order. The only shared path is that both Binance variants go through one Binance object,
 * told apart by a base address argument.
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
import com.telnemex.tradingrobot.function.WBF
import com.telnemex.tradingrobot.function.WhiteBIT
import com.telnemex.tradingrobot.function.XT
import com.telnemex.tradingrobot.function.XthetaGlobal
import com.telnemex.tradingrobot.function.ZB
import com.telnemex.tradingrobot.function.ZT
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.utils.launchIo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Candle has no fields, and each getData call is independent of any other, so one instance can
 * serve many callers.
 */
class Candle {
    /**
     * Turns the exchange helpers into a suspend function. suspendCoroutine captures the
     * continuation, and it is resumed from inside the launchIo block, so the caller gets back the
     * list returned by the selected exchange's getDataCandle. pair and time are passed through
     * unchanged, so their format is whatever each exchange object expects. A continuation can be
     * resumed only once, and a second resume throws IllegalStateException. Every branch below
     * resumes exactly once, and any new branch must do the same.
     */
    suspend fun getData(exchange: String, pair: String, time: String): List<OHLC> =
        suspendCoroutine { cont ->
            launchIo {
                // exchange is matched by exact, case-sensitive string equality against display
                // names, which do not always match the object names. For example, "BKEX" selects
                // Bkex, "IndoEx" selects Indoex, "CoinBene" selects Coinbene and "Bitcoin.com"
                // selects Bitcoin. The IndoEx branch passes only pair, so time has no effect for
                // that exchange. "Binance" and "Binance.US" both call Binance.getDataCandle and
                // differ only in the base address given as the third argument. To add an exchange,
                // add a branch with its display name that resumes cont with that exchange's candle
                // list.
                when (exchange) {
                    "HitBTC" -> cont.resume(HitBTC.getDataCandle(pair, time))
                    "IndoEx" -> cont.resume(Indoex.getDataCandle(pair))
                    "WhiteBIT" -> cont.resume(WhiteBIT.getDataCandle(pair, time))
                    "Kraken" -> cont.resume(Kraken.getDataCandle(pair, time))
                    "KuCoin" -> cont.resume(KuCoin.getDataCandle(pair, time))
                    "Omgfin" -> cont.resume(Omgfin.getDataCandle(pair, time))
                    "Bitcoin.com" -> cont.resume(Bitcoin.getDataCandle(pair, time))
                    "Coineal" -> cont.resume(Coineal.getDataCandle(pair, time))
                    "Huobi Global" -> cont.resume(HuobiGlobal.getDataCandle(pair, time))
                    "RightBtc" -> cont.resume(RightBtc.getDataCandle(pair, time))
                    "Ascendex" -> cont.resume(Ascendex.getDataCandle(pair, time))
                    "CoinBene" -> cont.resume(Coinbene.getDataCandle(pair, time))
                    "Coinbase" -> cont.resume(Coinbase.getDataCandle(pair, time))
                    "Coinsbit" -> cont.resume(Coinsbit.getDataCandle(pair, time))
                    "DigiFinex" -> cont.resume(DigiFinex.getDataCandle(pair, time))
                    "Xtheta Global" -> cont.resume(XthetaGlobal.getDataCandle(pair, time))
                    "XT" -> cont.resume(XT.getDataCandle(pair, time))
                    "ZB" -> cont.resume(ZB.getDataCandle(pair, time))
                    "ZT" -> cont.resume(ZT.getDataCandle(pair, time))
                    "EXX" -> cont.resume(EXX.getDataCandle(pair, time))
                    "FTX" -> cont.resume(FTX.getDataCandle(pair, time))
                    "Hoo" -> cont.resume(Hoo.getDataCandle(pair, time))
                    "MXC" -> cont.resume(MXC.getDataCandle(pair, time))
                    "WBF" -> cont.resume(WBF.getDataCandle(pair, time))
                    "BKEX" -> cont.resume(Bkex.getDataCandle(pair, time))
                    "Biki" -> cont.resume(Biki.getDataCandle(pair, time))
                    "HBTC" -> cont.resume(HBTC.getDataCandle(pair, time))
                    "Mexo" -> cont.resume(Mexo.getDataCandle(pair, time))
                    "Okex" -> cont.resume(Okex.getDataCandle(pair, time))
                    "AOFEX" -> cont.resume(AOFEX.getDataCandle(pair, time))
                    "Bibox" -> cont.resume(Bibox.getDataCandle(pair, time))
                    "Bione" -> cont.resume(Bione.getDataCandle(pair, time))
                    "Dcoin" -> cont.resume(Dcoin.getDataCandle(pair, time))
                    "Tokok" -> cont.resume(Tokok.getDataCandle(pair, time))
                    "Upbit" -> cont.resume(Upbit.getDataCandle(pair, time))
                    "Binance JEX" -> cont.resume(BinanceJex.getDataCandle(pair, time))
                    "Poloniex" -> cont.resume(Poloniex.getDataCandle(pair, time))
                    "Binance.US" -> cont.resume(
                        Binance.getDataCandle(
                            pair,
                            time,
                            "https://api.binance.us"
                        )
                    )
                    "BitForex" -> cont.resume(Bitforex.getDataCandle(pair, time))
                    "Bitfinex" -> cont.resume(Bitfinex.getDataCandle(pair, time))
                    "Bitstamp" -> cont.resume(Bitstamp.getDataCandle(pair, time))
                    "Gate.io" -> cont.resume(Gateio.getDataCandle(pair, time))
                    "Binance" ->
                        cont.resume(
                            Binance.getDataCandle(
                                pair,
                                time,
                                "https://api.binance.com"
                            )
                        )
                    "BitMart" -> cont.resume(Bitmart.getDataCandle(pair, time))
                    "Bithumb" -> cont.resume(Bithumb.getDataCandle(pair, time))
                    "Bitvavo" -> cont.resume(Bitvavo.getDataCandle(pair, time))
                    "Bidesk" -> cont.resume(Bidesk.getDataCandle(pair, time))
                    "BigONE" -> cont.resume(BigONE.getDataCandle(pair, time))
                    "Bitget" -> cont.resume(Bitget.getDataCandle(pair, time))
                    "LongBit" -> cont.resume(LongBit.getDataCandle(pair, time))
                    "Crypto" -> cont.resume(Crypto.getDataCandle(pair, time))
                    "Hotcoin Global" -> cont.resume(HotcoinGlobal.getDataCandle(pair, time))
                }
            }
        }
}
