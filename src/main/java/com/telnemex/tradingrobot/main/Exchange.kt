/*
 * Builds one fixed, read-only catalogue of 48 exchange entries. Each entry joins a display name, a
 * boolean flag, that exchange's own pair value imported from the pairs package, and an icon
 * identifier string. Callers only read listExchange, and they see the entries in declaration
 * order. Because it is a top-level property, the list is built once, when the file's facade class
 * is first loaded. At that moment every imported pair value is read, so touching listExchange
 * pulls in all 48 pair definitions together.
 */
package com.telnemex.tradingrobot.main

import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.pairs.pairAOFEX
import com.telnemex.tradingrobot.pairs.pairAscendex
import com.telnemex.tradingrobot.pairs.pairBidesk
import com.telnemex.tradingrobot.pairs.pairBibox
import com.telnemex.tradingrobot.pairs.pairBiki
import com.telnemex.tradingrobot.pairs.pairBigONE
import com.telnemex.tradingrobot.pairs.pairBinance
import com.telnemex.tradingrobot.pairs.pairBinanceUS
import com.telnemex.tradingrobot.pairs.pairBione
import com.telnemex.tradingrobot.pairs.pairBitcoin
import com.telnemex.tradingrobot.pairs.pairBitfinex
import com.telnemex.tradingrobot.pairs.pairBitget
import com.telnemex.tradingrobot.pairs.pairBithumb
import com.telnemex.tradingrobot.pairs.pairBitmart
import com.telnemex.tradingrobot.pairs.pairBitstamp
import com.telnemex.tradingrobot.pairs.pairBitvavo
import com.telnemex.tradingrobot.pairs.pairBkex
import com.telnemex.tradingrobot.pairs.pairCoinbase
import com.telnemex.tradingrobot.pairs.pairCoinbene
import com.telnemex.tradingrobot.pairs.pairCoineal
import com.telnemex.tradingrobot.pairs.pairCoinsbit
import com.telnemex.tradingrobot.pairs.pairCrypto
import com.telnemex.tradingrobot.pairs.pairDcoin
import com.telnemex.tradingrobot.pairs.pairDigiFinex
import com.telnemex.tradingrobot.pairs.pairEXX
import com.telnemex.tradingrobot.pairs.pairFTX
import com.telnemex.tradingrobot.pairs.pairGateio
import com.telnemex.tradingrobot.pairs.pairHBTC
import com.telnemex.tradingrobot.pairs.pairHitBTC
import com.telnemex.tradingrobot.pairs.pairHoo
import com.telnemex.tradingrobot.pairs.pairHotcoinglobal
import com.telnemex.tradingrobot.pairs.pairHuobiglobal
import com.telnemex.tradingrobot.pairs.pairIndoex
import com.telnemex.tradingrobot.pairs.pairKraken
import com.telnemex.tradingrobot.pairs.pairKuCoin
import com.telnemex.tradingrobot.pairs.pairLongBit
import com.telnemex.tradingrobot.pairs.pairMexo
import com.telnemex.tradingrobot.pairs.pairMXC
import com.telnemex.tradingrobot.pairs.pairOkex
import com.telnemex.tradingrobot.pairs.pairTokok
import com.telnemex.tradingrobot.pairs.pairPoloniex
import com.telnemex.tradingrobot.pairs.pairUpbit
import com.telnemex.tradingrobot.pairs.pairWBF
import com.telnemex.tradingrobot.pairs.pairWhiteBIT
import com.telnemex.tradingrobot.pairs.pairXT
import com.telnemex.tradingrobot.pairs.pairXthetaglobal
import com.telnemex.tradingrobot.pairs.pairZB
import com.telnemex.tradingrobot.pairs.pairZT

/**
 * The flag is true for 15 entries and false for the other 33; for example, Binance is true and
 * Coinbase is false. What the flag means is defined in the Exchange class, not here. Display names
 * are not plain identifiers, because "Binance.US", "Gate.io" and "Hotcoin Global" contain dots and
 * spaces. Icon strings are lowercase with underscores, so neither can be derived from the other.
 * Icons are not unique: Binance and Binance.US both use "icon_binance". Only the name differs in
 * every entry, so it is the field to look entries up by. Indexes follow this exact order, in which
 * Tokok precedes Poloniex, and inserting an entry shifts every later index.
 */
val listExchange = listOf(
    Exchange("AOFEX", false, pairAOFEX, "icon_aofex"),
    Exchange("Ascendex", true, pairAscendex, "icon_ascendex"),
    Exchange("Bidesk", false, pairBidesk, "icon_bidesk"),
    Exchange("Bibox", true, pairBibox, "icon_bibox"),
    Exchange("Biki", false, pairBiki, "icon_biki"),
    Exchange("BigONE", true, pairBigONE, "icon_bigone"),
    Exchange("Binance", true, pairBinance, "icon_binance"),
    Exchange("Binance.US", true, pairBinanceUS, "icon_binance"),
    Exchange("Bione", false, pairBione, "icon_bione"),
    Exchange("Bitcoin.com", false, pairBitcoin, "icon_bitcoin"),
    Exchange("Bitfinex", true, pairBitfinex, "icon_bitfinex"),
    Exchange("Bitget", false, pairBitget, "icon_bitget"),
    Exchange("Bithumb", false, pairBithumb, "icon_bithumb"),
    Exchange("BitMart", true, pairBitmart, "icon_bitmart"),
    Exchange("Bitstamp", true, pairBitstamp, "icon_bitstamp"),
    Exchange("Bitvavo", true, pairBitvavo, "icon_bitvavo"),
    Exchange("BKEX", false, pairBkex, "icon_bkex"),
    Exchange("Coinbase", false, pairCoinbase, "icon_coinbase"),
    Exchange("CoinBene", false, pairCoinbene, "icon_coinbene"),
    Exchange("Coineal", false, pairCoineal, "icon_coineal"),
    Exchange("Coinsbit", true, pairCoinsbit, "icon_coinsbit"),
    Exchange("Crypto", true, pairCrypto, "icon_crypto"),
    Exchange("Dcoin", false, pairDcoin, "icon_dcoin"),
    Exchange("DigiFinex", false, pairDigiFinex, "icon_digifinex"),
    Exchange("EXX", false, pairEXX, "icon_exx"),
    Exchange("FTX", true, pairFTX, "icon_ftx"),
    Exchange("Gate.io", true, pairGateio, "icon_gateio"),
    Exchange("HBTC", false, pairHBTC, "icon_hbtc"),
    Exchange("HitBTC", false, pairHitBTC, "icon_hitbtc"),
    Exchange("Hoo", false, pairHoo, "icon_hoo"),
    Exchange("Hotcoin Global", false, pairHotcoinglobal, "icon_hotcoin_global"),
    Exchange("Huobi Global", false, pairHuobiglobal, "icon_huobi_global"),
    Exchange("IndoEx", false, pairIndoex, "icon_indoex"),
    Exchange("Kraken", false, pairKraken, "icon_kraken"),
    Exchange("KuCoin", false, pairKuCoin, "icon_kucoin"),
    Exchange("LongBit", false, pairLongBit, "icon_longbit"),
    Exchange("Mexo", false, pairMexo, "icon_mexo"),
    Exchange("MXC", false, pairMXC, "icon_mxc"),
    Exchange("Okex", false, pairOkex, "icon_okex"),
    Exchange("Tokok", true, pairTokok, "icon_tokok"),
    Exchange("Poloniex", false, pairPoloniex, "icon_poloniex"),
    Exchange("Upbit", false, pairUpbit, "icon_upbit"),
    Exchange("WBF", false, pairWBF, "icon_wbf"),
    Exchange("WhiteBIT", true, pairWhiteBIT, "icon_whitebit"),
    Exchange("XT", false, pairXT, "icon_xt"),
    Exchange("Xtheta Global", false, pairXthetaglobal, "icon_xtheta_global"),
    Exchange("ZB", false, pairZB, "icon_zb"),
    Exchange("ZT", false, pairZT, "icon_zt"),
)
