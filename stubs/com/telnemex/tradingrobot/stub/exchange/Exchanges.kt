/*
 * Part of the exchange stand-in (see ExchangeStandIn.kt): each exchange's host, symbol format and
 * the order book and candle endpoints that the app calls, answered in that exchange's JSON shape
 * from the stand-in's markets. An unknown symbol gets the exchange's error or empty answer.
 */
package com.telnemex.tradingrobot.stub.exchange

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

private fun iso(sec: Long, pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") =
    SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(sec * 1000))

/**
 * Error bodies from this helper and from every error map below go out with HTTP status 200, since
 * handle sends another status only for a Reply; Binance itself answers an invalid symbol with
 * status 400.
 */
private fun codeMsg(code: Any, msg: String = "invalid symbol") = mapOf("code" to code, "msg" to msg)

/** Binance's klines: [open time ms, open, high, low, close, volume, close time ms, ...]. */
private fun binanceKlines(c: Call, seconds: Long?, m: Market?) =
    if (m == null || seconds == null) codeMsg(-1121, "Invalid symbol.")
    else c.candles(m, seconds, count = c.q("limit")?.toInt() ?: 500).map {
        // Binance sends twelve fields per kline, ending with taker buy volumes and an ignored
        // field; this sends nine, with a fixed trade count of 10. Binance's startTime and endTime
        // are not read, so the candles always end in the current interval, and a non-numeric limit
        // fails toInt, so handle answers 500.
        listOf(it.time * 1000, num(it.open), num(it.high), num(it.low), num(it.close), num(it.volume),
            it.time * 1000 + seconds * 1000 - 1, num(it.volume * it.close), 10)
    }

/**
 * Every book here holds ten levels a side, so a limit or depth parameter can only shorten it, and
 * Binance's spot depth answer carries no time field, which this one adds.
 */
private fun binanceDepth(m: Market?, limit: Int = 100) =
    if (m == null) codeMsg(-1121, "Invalid symbol.")
    else mapOf("lastUpdateId" to 1, "time" to System.currentTimeMillis(),
        "bids" to levels(m.bids.take(limit)), "asks" to levels(m.asks.take(limit)))

/** The Binance-like broker API (/openapi/quote/v1) that several exchanges share. */
private fun broker(name: String, host: String) = Exchange(name, host, { b, q -> b + q }).apply {
    get("/openapi/quote/v1/klines") { binanceKlines(it, it.seconds(it.q("interval")), it.market(it.q("symbol"))) }
    get("/openapi/quote/v1/depth") { binanceDepth(it.market(it.q("symbol")), it.q("limit")?.toInt() ?: 100) }
}

/** The API Biki and Coineal share: candles [time s, open, high, low, close, volume] and a tick book. */
private fun chainup(name: String, host: String) = Exchange(name, host, { b, q -> b + q }).apply {
    get("/open/api/get_records") { c ->
        val m = c.market(c.q("symbol")) ?: return@get mapOf("code" to "10004", "msg" to "symbol error", "data" to null)
        val s = c.seconds(c.q("period")) ?: return@get mapOf("code" to "10004", "msg" to "period error", "data" to null)
        mapOf("code" to "0", "msg" to "suc", "data" to c.candles(m, s).map {
            listOf(it.time, it.open, it.high, it.low, it.close, it.volume)
        })
    }
    get("/open/api/market_dept") { c ->
        val m = c.market(c.q("symbol")) ?: return@get mapOf("code" to "10004", "msg" to "symbol error", "data" to null)
        mapOf("code" to "0", "msg" to "suc", "data" to mapOf("tick" to mapOf(
            "time" to System.currentTimeMillis(),
            "asks" to m.asks.map { listOf(it.price, it.volume) }, "bids" to m.bids.map { listOf(it.price, it.volume) })))
    }
}

/** The HitBTC v2 API, which Bitcoin.com serves too. */
private fun hitbtc(name: String, host: String) = Exchange(name, host, { b, q -> b + q }).apply {
    val error = Reply(400, mapOf("error" to mapOf("code" to 2001, "message" to "Symbol not found")))
    get("/api/2/public/candles/{symbol}") { c ->
        val m = c.market(c.path[0]) ?: return@get error
        // HitBTC's M3 and H4 periods fall outside Call.seconds' list and get the Symbol not found
        // error here, and 1M, HitBTC's month, lowercases to one minute.
        val s = c.seconds(c.q("period")) ?: return@get error
        // HitBTC also takes from and till as ISO dates; such a date fails toLong here and handle
        // answers 500.
        c.candles(m, s, c.q("from")?.toLong()?.div(1000), c.q("till")?.toLong()?.div(1000))
            .takeLast(c.q("limit")?.toInt() ?: 100).map {
                mapOf("timestamp" to iso(it.time), "open" to num(it.open), "close" to num(it.close),
                    "min" to num(it.low), "max" to num(it.high), "volume" to num(it.volume),
                    "volumeQuote" to num(it.volume * it.close))
            }
    }
    get("/api/2/public/orderbook/{symbol}") { c ->
        val m = c.market(c.path[0]) ?: return@get error
        fun side(l: List<Level>) = l.map { mapOf("price" to num(it.price), "size" to num(it.volume)) }
        mapOf("symbol" to c.path[0], "timestamp" to iso(System.currentTimeMillis() / 1000),
            "batchingTime" to iso(System.currentTimeMillis() / 1000), "ask" to side(m.asks), "bid" to side(m.bids))
    }
}

fun allExchanges(): List<Exchange> = listOf(
    Exchange("Binance", "api.binance.com", { b, q -> b + q }),
    Exchange("Binance.US", "api.binance.us", { b, q -> b + q }),
).onEach {
    // Binance intervals outside Call.seconds' list, such as 3m, 4h or 3d, get -1121 Invalid symbol
    // here where Binance answers -1120 Invalid interval; 1M, Binance's month, lowercases to one
    // minute; and a limit above 500 is cut to 500, where Binance allows 1000.
    it.get("/api/v3/klines") { c -> binanceKlines(c, c.seconds(c.q("interval")), c.market(c.q("symbol"))) }
    it.get("/api/v3/depth") { c -> binanceDepth(c.market(c.q("symbol")), c.q("limit")?.toInt() ?: 100) }
} + listOf(
    Exchange("Binance JEX", "jex.com", { b, q -> b + q }).apply {
        get("/api/v1/contract/klines") { binanceKlines(it, it.seconds(it.q("interval")), it.market(it.q("symbol"))) }
        get("/api/v1/contract/depth") { binanceDepth(it.market(it.q("symbol"))) }
    },
    broker("Bidesk", "bidesk.com"),
    broker("HBTC", "hbtc.com"),
    broker("Mexo", "mexo.io"),
    chainup("Biki", "biki.com"),
    chainup("Coineal", "coineal.com"),
    chainup("WBF", "wbfex.biz"),
    broker("Xtheta Global", "xthetaglobal.com"),
    hitbtc("HitBTC", "hitbtc.com"),
    hitbtc("Bitcoin.com", "bitcoin.com"),
    Exchange("Ascendex", "ascendex.com", { b, q -> "$b/$q" }).apply {
        val error = mapOf("code" to 100002, "message" to "DATA_NOT_AVAILABLE")
        get("/api/pro/v1/barhist") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            // Ascendex's 1m interval means one month, but Call.seconds lowercases it to one
            // minute, and 120, 240, 360 and 720 minutes fall outside its list and get the
            // DATA_NOT_AVAILABLE error.
            val s = c.seconds(c.q("interval")) ?: return@get error
            mapOf("code" to 0, "data" to c.candles(m, s, count = c.q("n")?.toInt() ?: 10).map {
                mapOf("m" to "bar", "s" to m.pair, "data" to mapOf("i" to c.q("interval"), "ts" to it.time * 1000,
                    "o" to num(it.open), "c" to num(it.close), "h" to num(it.high), "l" to num(it.low), "v" to num(it.volume)))
            })
        }
        get("/api/pro/v1/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            mapOf("code" to 0, "data" to mapOf("m" to "depth-snapshot", "symbol" to m.pair, "data" to mapOf(
                "seqnum" to 1, "ts" to System.currentTimeMillis(), "asks" to levels(m.asks), "bids" to levels(m.bids))))
        }
    },
    Exchange("Bibox", "bibox.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("error" to mapOf("code" to "3016", "msg" to "pair error"), "cmd" to "api")
        get("/v3/mdata/kline") { c ->
            val m = c.market(c.q("pair")) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            mapOf("cmd" to "kline", "ver" to "3", "result" to c.candles(m, s, count = c.q("size")?.toInt()).map {
                mapOf("time" to it.time * 1000, "open" to num(it.open), "high" to num(it.high),
                    "low" to num(it.low), "close" to num(it.close), "vol" to num(it.volume))
            })
        }
        get("/v3/mdata/depth") { c ->
            val m = c.market(c.q("pair")) ?: return@get error
            fun side(l: List<Level>) = l.take(c.q("size")?.toInt() ?: 200).map { mapOf("price" to num(it.price), "volume" to num(it.volume)) }
            mapOf("cmd" to "depth", "ver" to "3", "result" to mapOf("pair" to c.q("pair"),
                "update_time" to System.currentTimeMillis(), "asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("BigONE", "big.one", { b, q -> "$b-$q" }).apply {
        val error = mapOf("code" to 10001, "message" to "asset pair not found")
        get("/api/v3/asset_pairs/{symbol}/candles") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            mapOf("code" to 0, "data" to c.candles(m, s, count = c.q("limit")?.toInt()).reversed().map {
                mapOf("time" to iso(it.time, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "open" to num(it.open), "high" to num(it.high),
                    "low" to num(it.low), "close" to num(it.close), "volume" to num(it.volume))
            })
        }
        get("/api/v3/asset_pairs/{symbol}/depth") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            fun side(l: List<Level>) = l.take(c.q("limit")?.toInt() ?: 50)
                .map { mapOf("price" to num(it.price), "quantity" to num(it.volume), "order_count" to 1) }
            mapOf("code" to 0, "data" to mapOf("asset_pair_name" to c.path[0], "asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("Bione", "bitwind.com", { b, q -> b + q }).apply {
        get("/sapi/v1/klines") { c ->
            val m = c.market(c.q("symbol")) ?: return@get codeMsg(-1121)
            val s = c.seconds(c.q("interval")) ?: return@get codeMsg(-1121)
            c.candles(m, s).reversed().map {
                mapOf("idx" to it.time * 1000, "open" to num(it.open), "high" to num(it.high),
                    "low" to num(it.low), "close" to num(it.close), "vol" to num(it.volume))
            }
        }
        get("/sapi/v1/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get codeMsg(-1121)
            val n = c.q("limit")?.toInt() ?: 100
            mapOf("time" to System.currentTimeMillis(), "asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)))
        }
    },
    Exchange("Bitfinex", "bitfinex.com", { b, q -> b + q }).apply {
        get("/v2/candles/trade:{period}:t{symbol}/hist") { c ->
            val m = c.market(c.path[1]) ?: return@get emptyList<Any>()
            val s = c.seconds(c.path[0]) ?: return@get Reply(500, listOf("error", 10020, "time frame: invalid"))
            // Bitfinex's start, end, limit and sort parameters are not read, so this always
            // returns the newest candles, newest first; its 3h, 6h, 12h and 14D time frames get
            // error 10020 here, and 1M, its month, lowercases to one minute.
            c.candles(m, s).reversed().map { listOf(it.time * 1000, it.open, it.close, it.high, it.low, it.volume) }
        }
        get("/v2/book/t{symbol}/P0") { c ->
            val m = c.market(c.path[0]) ?: return@get emptyList<Any>()
            m.bids.map { listOf(it.price, 1, it.volume) } + m.asks.map { listOf(it.price, 1, -it.volume) }
        }
    },
    Exchange("BitForex", "bitforex.com", { b, q -> "coin-$q-$b" }).apply {
        val error = mapOf("code" to "10204", "success" to false, "time" to System.currentTimeMillis())
        get("/api/v1/market/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("ktype")) ?: return@get error
            mapOf("success" to true, "time" to System.currentTimeMillis(), "data" to c.candles(m, s, count = c.q("size")?.toInt()).map {
                mapOf("time" to it.time * 1000, "open" to it.open, "high" to it.high, "low" to it.low, "close" to it.close, "vol" to it.volume)
            })
        }
        get("/api/v1/market/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            fun side(l: List<Level>) = l.take(c.q("size")?.toInt() ?: 5).map { mapOf("price" to it.price, "amount" to it.volume) }
            mapOf("success" to true, "time" to System.currentTimeMillis(), "data" to mapOf("asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("Bitget", "bitget.com", { b, q -> "cmt_$b$q" }).apply {
        val error = mapOf("code" to "40019", "msg" to "symbol does not exist")
        get("/api/swap/v3/market/candles") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("granularity"), 1) ?: return@get error
            c.candles(m, s, c.q("startTime")?.toLong()?.div(1000), c.q("EndTime")?.toLong()?.div(1000)).map {
                listOf("${it.time * 1000}", num(it.open), num(it.high), num(it.low), num(it.close), num(it.volume), num(it.volume * it.close))
            }
        }
        get("/api/swap/v3/market/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val n = c.q("limit")?.toInt() ?: 100
            mapOf("asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)), "timestamp" to "${System.currentTimeMillis()}")
        }
    },
    Exchange("Bithumb", "bithumb.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("status" to "5500", "message" to "Invalid Parameter")
        get("/public/candlestick/{symbol}/{period}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            // Bithumb's 3m, 6h and 12h intervals fall outside Call.seconds' list and get the
            // Invalid Parameter error, while 24h reads as one day.
            val s = c.seconds(c.path[1]) ?: return@get error
            mapOf("status" to "0000", "data" to c.candles(m, s).map {
                listOf(it.time * 1000, num(it.open), num(it.close), num(it.high), num(it.low), num(it.volume))
            })
        }
        get("/public/orderbook/{symbol}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            fun side(l: List<Level>) = l.map { mapOf("price" to num(it.price), "quantity" to num(it.volume)) }
            val (base, quote) = m.pair.split("/")
            mapOf("status" to "0000", "data" to mapOf("timestamp" to "${System.currentTimeMillis()}",
                "order_currency" to base, "payment_currency" to quote, "bids" to side(m.bids), "asks" to side(m.asks)))
        }
    },
    Exchange("BitMart", "bitmart.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 50004, "message" to "symbol not found", "trace" to "stand-in")
        get("/spot/v1/symbols/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("step")) ?: return@get error
            mapOf("code" to 1000, "message" to "OK", "trace" to "stand-in", "data" to mapOf("klines" to
                c.candles(m, s, c.q("from")?.toLong(), c.q("to")?.toLong()).map {
                    mapOf("timestamp" to it.time, "open" to num(it.open), "high" to num(it.high), "low" to num(it.low),
                        "close" to num(it.close), "last_price" to num(it.close), "volume" to num(it.volume))
                }))
        }
        get("/spot/v1/symbols/book") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            fun side(l: List<Level>) = l.take(c.q("size")?.toInt() ?: 50).map {
                mapOf("amount" to num(it.volume), "total" to num(it.volume), "price" to num(it.price), "count" to "1")
            }
            mapOf("code" to 1000, "message" to "OK", "trace" to "stand-in", "data" to mapOf(
                "timestamp" to System.currentTimeMillis(), "buys" to side(m.bids), "sells" to side(m.asks)))
        }
    },
    Exchange("Bitstamp", "bitstamp.net", { b, q -> b + q }).apply {
        val error = mapOf("code" to "404", "message" to "Not found", "status" to "error")
        get("/api/v2/ohlc/{symbol}/") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            val s = c.seconds(c.q("step"), 1) ?: return@get error
            mapOf("data" to mapOf("pair" to m.pair, "ohlc" to c.candles(m, s, count = c.q("limit")?.toInt()).map {
                mapOf("timestamp" to "${it.time}", "open" to num(it.open), "high" to num(it.high), "low" to num(it.low),
                    "close" to num(it.close), "volume" to num(it.volume))
            }))
        }
        get("/api/v2/order_book/{symbol}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            mapOf("timestamp" to "${System.currentTimeMillis() / 1000}", "microtimestamp" to "${System.currentTimeMillis() * 1000}",
                "bids" to levels(m.bids), "asks" to levels(m.asks))
        }
    },
    Exchange("Coinbase", "coinbase.com", { b, q -> "$b-$q" }).apply {
        val error = mapOf("message" to "NotFound")
        get("/products/{symbol}/candles") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            // Coinbase also offers a granularity of 21600, which is rejected here, and its start
            // and end parameters are not read; an unknown product gets NotFound with status 200,
            // where Coinbase answers 404.
            val s = c.seconds(c.q("granularity"), 1) ?: return@get mapOf("message" to "Unsupported granularity")
            c.candles(m, s).reversed().map { listOf(it.time, it.low, it.high, it.open, it.close, it.volume) }
        }
        get("/products/{symbol}/book") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            fun side(l: List<Level>) = l.map { listOf(num(it.price), num(it.volume), 1) }
            mapOf("sequence" to 1, "auction_mode" to false, "auction" to null, "bids" to side(m.bids), "asks" to side(m.asks))
        }
    },
    Exchange("CoinBene", "coinbene.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 10001, "message" to "symbol not found")
        get("/api/spot/market/candles") { c ->
            val m = c.market(c.q("market_pair")) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            c.candles(m, s).reversed().map {
                listOf(iso(it.time), num(it.open), num(it.high), num(it.low), num(it.close), num(it.volume))
            }
        }
        get("/api/spot/market/orderbook/{symbol}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            mapOf("asks" to levels(m.asks), "bids" to levels(m.bids), "timestamp" to System.currentTimeMillis())
        }
    },
    Exchange("Coinsbit", "coinsbit.io", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("success" to false, "message" to "Market is not exist", "code" to 400, "result" to emptyList<Any>())
        get("/api/v1/public/kline") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            val s = c.seconds(c.q("interval"), 1) ?: return@get error
            val from = c.q("start")?.toLong()
            val to = c.q("end")?.toLong()
            mapOf("success" to true, "message" to "", "code" to 200, "result" to mapOf("market" to c.q("market"),
                "start" to from, "end" to to, "interval" to s, "kline" to c.candles(m, s, from, to).map {
                    mapOf("time" to it.time, "open" to num(it.open), "close" to num(it.close), "highest" to num(it.high),
                        "lowest" to num(it.low), "volume" to num(it.volume), "amount" to num(it.volume * it.close), "market" to c.q("market"))
                }))
        }
        get("/api/v1/public/depth/result") { c ->
            val m = c.market(c.q("market")) ?: return@get emptyMap<String, Any>()
            val n = c.q("limit")?.toInt() ?: 100
            mapOf("asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)))
        }
    },
    Exchange("Crypto", "crypto.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 10004, "method" to "public/get-book", "message" to "BAD_REQUEST")
        get("/v2/public/get-candlestick") { c ->
            val m = c.market(c.q("instrument_name")) ?: return@get error
            // Crypto.com's 4h, 6h, 12h and 14D time frames get BAD_REQUEST here, and its 1M, one
            // month, lowercases to one minute.
            val s = c.seconds(c.q("timeframe")) ?: return@get error
            mapOf("code" to 0, "method" to "public/get-candlestick", "result" to mapOf("instrument_name" to c.q("instrument_name"),
                "interval" to c.q("timeframe"), "depth" to 1, "data" to c.candles(m, s).map {
                    mapOf("t" to it.time * 1000, "o" to it.open, "h" to it.high, "l" to it.low, "c" to it.close, "v" to it.volume)
                }))
        }
        get("/v2/public/get-book") { c ->
            val m = c.market(c.q("instrument_name")) ?: return@get error
            val n = c.q("depth")?.toInt() ?: 150
            fun side(l: List<Level>) = l.take(n).map { listOf(it.price, it.volume, 1) }
            mapOf("code" to 0, "method" to "public/get-book", "result" to mapOf("instrument_name" to c.q("instrument_name"),
                "depth" to n, "data" to listOf(mapOf("bids" to side(m.bids), "asks" to side(m.asks), "t" to System.currentTimeMillis()))))
        }
    },
    Exchange("DigiFinex", "digifinex.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 10003)
        get("/v3/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            mapOf("code" to 0, "data" to c.candles(m, s).map { listOf(it.time, it.volume, it.close, it.high, it.low, it.open) })
        }
        get("/v3/order_book") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val n = c.q("limit")?.toInt() ?: 10
            // DigiFinex lists asks from the highest price down.
            mapOf("code" to 0, "date" to System.currentTimeMillis() / 1000,
                "asks" to m.asks.take(n).reversed().map { listOf(it.price, it.volume) }, "bids" to m.bids.take(n).map { listOf(it.price, it.volume) })
        }
    },
    Exchange("EXX", "exx.com", { b, q -> "${b}_$q" }).apply {
        get("/data/v1/klines") { c ->
            val m = c.market(c.q("market"))
            val s = c.seconds(c.q("type"))
            if (m == null || s == null) return@get mapOf("isSuc" to false, "resMsg" to mapOf("code" to 1003, "message" to "market error"))
            mapOf("isSuc" to true, "resMsg" to mapOf("code" to 1, "message" to "success"), "datas" to mapOf(
                "symbol" to c.q("market"), "type" to c.q("type"), "limit" to (c.q("size")?.toInt() ?: 100),
                "data" to c.candles(m, s, count = c.q("size")?.toInt()).map {
                    listOf(it.time * 1000, it.open, it.high, it.low, it.close, it.volume)
                }))
        }
        get("/data/v1/depth") { c ->
            val m = c.market(c.q("currency")) ?: return@get mapOf("result" to false, "message" to "currency error")
            // EXX lists asks from the highest price down.
            mapOf("asks" to levels(m.asks.reversed()), "bids" to levels(m.bids), "timestamp" to System.currentTimeMillis() / 1000)
        }
    },
    Exchange("FTX", "ftx.com", { b, q -> "${b}_$q" }).apply {
        get("/api/markets/{symbol}/candles") { c ->
            val m = c.market(c.path[0]) ?: return@get Reply(404, mapOf("success" to false, "error" to "No such market: ${c.path[0]}"))
            // FTX resolutions of 15 and 14400 seconds fall outside Call.seconds' list and get
            // Invalid resolution here, as do multi-day resolutions other than 604800.
            val s = c.seconds(c.q("resolution"), 1) ?: return@get Reply(400, mapOf("success" to false, "error" to "Invalid resolution"))
            mapOf("success" to true, "result" to c.candles(m, s, count = c.q("limit")?.toInt()).map {
                mapOf("startTime" to iso(it.time, "yyyy-MM-dd'T'HH:mm:ss'+00:00'"), "time" to (it.time * 1000).toDouble(),
                    "open" to it.open, "high" to it.high, "low" to it.low, "close" to it.close, "volume" to it.volume * it.close)
            })
        }
        get("/api/markets/{symbol}/orderbook") { c ->
            val m = c.market(c.path[0]) ?: return@get Reply(404, mapOf("success" to false, "error" to "No such market: ${c.path[0]}"))
            val n = c.q("depth")?.toInt() ?: 20
            fun side(l: List<Level>) = l.take(n).map { listOf(it.price, it.volume) }
            mapOf("success" to true, "result" to mapOf("asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("Gate.io", "gateio.ws", { b, q -> "${b}_$q" }).apply {
        val error = Reply(400, mapOf("label" to "INVALID_CURRENCY_PAIR", "message" to "Invalid currency pair"))
        get("/api/v4/spot/candlesticks") { c ->
            val m = c.market(c.q("currency_pair")) ?: return@get error
            // Gate.io's 10s, 4h and 8h intervals get INVALID_PARAM_VALUE here, and its from and to
            // parameters are not read.
            val s = c.seconds(c.q("interval")) ?: return@get Reply(400, mapOf("label" to "INVALID_PARAM_VALUE", "message" to "interval"))
            c.candles(m, s, count = c.q("limit")?.toInt()).map {
                listOf("${it.time}", num(it.volume * it.close), num(it.close), num(it.high), num(it.low), num(it.open), num(it.volume))
            }
        }
        get("/api/v4/spot/order_book") { c ->
            val m = c.market(c.q("currency_pair")) ?: return@get error
            val n = c.q("limit")?.toInt() ?: 10
            mapOf("id" to 1, "current" to System.currentTimeMillis(), "update" to System.currentTimeMillis(),
                "asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)))
        }
    },
    Exchange("Hoo", "hoolgd.com", { b, q -> "$b-$q" }).apply {
        val error = mapOf("code" to 1, "msg" to "symbol error", "data" to null)
        get("/open/v1/kline/market") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("type")) ?: return@get error
            mapOf("code" to 0, "msg" to "ok", "data" to c.candles(m, s).map {
                mapOf("time" to it.time, "open" to num(it.open), "high" to num(it.high), "low" to num(it.low),
                    "close" to num(it.close), "volume" to num(it.volume), "amount" to num(it.volume * it.close))
            })
        }
        get("/open/v1/depth/market") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            fun side(l: List<Level>) = l.map { mapOf("price" to num(it.price), "quantity" to num(it.volume)) }
            mapOf("code" to 0, "msg" to "ok", "data" to mapOf("asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("Hotcoin Global", "hotcoin.top", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 400, "msg" to "symbol not exist", "data" to null, "time" to System.currentTimeMillis())
        get("/v1/ticker") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("step"), 1) ?: return@get error
            mapOf("code" to 200, "msg" to "success", "time" to System.currentTimeMillis(), "data" to c.candles(m, s).map {
                listOf(it.time * 1000, it.open, it.high, it.low, it.close, it.volume)
            })
        }
        get("/v1/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            mapOf("code" to 200, "msg" to "success", "time" to System.currentTimeMillis(), "data" to mapOf("depth" to mapOf(
                "asks" to levels(m.asks), "bids" to levels(m.bids), "date" to System.currentTimeMillis() / 1000, "lastPrice" to m.mid)))
        }
    },
    Exchange("Huobi Global", "huobi.pro", { b, q -> b + q }).apply {
        val error = mapOf("status" to "error", "err-code" to "invalid-parameter", "err-msg" to "invalid symbol", "ts" to System.currentTimeMillis())
        get("/market/history/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            // Huobi's 4hour, 1mon and 1year periods get the invalid symbol error here.
            val s = c.seconds(c.q("period")) ?: return@get error
            // Without size this gives 100 candles, where Huobi defaults to 150.
            mapOf("ch" to "market.${c.q("symbol")}.kline.${c.q("period")}", "status" to "ok", "ts" to System.currentTimeMillis(),
                "data" to c.candles(m, s, count = c.q("size")?.toInt()).reversed().map {
                    mapOf("id" to it.time, "open" to it.open, "close" to it.close, "low" to it.low, "high" to it.high,
                        "amount" to it.volume, "vol" to it.volume * it.close, "count" to 10)
                })
        }
        get("/market/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val n = c.q("depth")?.toInt() ?: 150
            fun side(l: List<Level>) = l.take(n).map { listOf(it.price, it.volume) }
            mapOf("ch" to "market.${c.q("symbol")}.depth.${c.q("type")}", "status" to "ok", "ts" to System.currentTimeMillis(),
                "tick" to mapOf("bids" to side(m.bids), "asks" to side(m.asks), "ts" to System.currentTimeMillis(), "version" to 1))
        }
    },
    Exchange("IndoEx", "indoex.io", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("status" to false, "message" to "Invalid pair")
        get("/getChartData/{symbol}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            // The chart call names no interval: hourly candles, newest first.
            mapOf("analytics" to c.candles(m, 3600).reversed().map {
                mapOf("x" to iso(it.time), "open" to num(it.open), "high" to num(it.high), "low" to num(it.low),
                    "close" to num(it.close), "volume" to num(it.volume))
            })
        }
        get("/depth/{symbol}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            fun side(l: List<Level>) = l.map { mapOf("price" to num(it.price), "quantity" to num(it.volume)) }
            mapOf("asks" to side(m.asks), "bids" to side(m.bids))
        }
    },
    Exchange("Kraken", "kraken.com", { b, q -> "$b/$q" }).apply {
        val error = mapOf("error" to listOf("EQuery:Unknown asset pair"))
        get("/0/public/OHLC") { c ->
            val m = c.market(c.q("pair")) ?: return@get error
            // A bare Kraken interval counts in minutes, so 60 is one hour; 240 and 21600 fall
            // outside Call.seconds' list and get Invalid arguments here.
            val s = c.seconds(c.q("interval")) ?: return@get mapOf("error" to listOf("EGeneral:Invalid arguments"))
            // Without since this gives 100 candles and with an old since at most 500, where Kraken
            // returns up to 720.
            val bars = c.candles(m, s, c.q("since")?.toLong())
            mapOf("error" to emptyList<Any>(), "result" to mapOf(m.pair.replace("/", "") to bars.map {
                // The sixth field is Kraken's volume-weighted average price; here it repeats the
                // close.
                listOf(it.time, num(it.open), num(it.high), num(it.low), num(it.close), num(it.close), num(it.volume), 10)
            }, "last" to bars.last().time))
        }
        get("/0/public/Depth") { c ->
            val m = c.market(c.q("pair")) ?: return@get error
            val now = System.currentTimeMillis() / 1000
            fun side(l: List<Level>) = l.map { listOf(num(it.price), num(it.volume), now) }
            mapOf("error" to emptyList<Any>(), "result" to mapOf(m.pair.replace("/", "") to mapOf("asks" to side(m.asks), "bids" to side(m.bids))))
        }
    },
    Exchange("KuCoin", "kucoin.com", { b, q -> "$b-$q" }).apply {
        val error = mapOf("code" to "400100", "msg" to "This pair is not provided at present")
        get("/api/v1/market/candles") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            // KuCoin's 3min, 2hour, 4hour, 6hour, 8hour and 12hour types get the pair error here.
            val s = c.seconds(c.q("type")) ?: return@get error
            mapOf("code" to "200000", "data" to c.candles(m, s, c.q("startAt")?.toLong(), c.q("endAt")?.toLong()).reversed().map {
                listOf("${it.time}", num(it.open), num(it.close), num(it.high), num(it.low), num(it.volume), num(it.volume * it.close))
            })
        }
        get("/api/v1/market/orderbook/level2_20") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            mapOf("code" to "200000", "data" to mapOf("sequence" to "1", "time" to System.currentTimeMillis(),
                "bids" to levels(m.bids), "asks" to levels(m.asks)))
        }
    },
    Exchange("LongBit", "longbit.io", { b, q -> "$b-$q" }).apply {
        val error = mapOf("data" to null, "message" to "symbol not found")
        get("/exchange/data/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("interval")) ?: return@get error
            mapOf("message" to "success", "data" to c.candles(m, s, c.q("startTime")?.toLong()?.div(1000), c.q("endTime")?.toLong()?.div(1000)).map {
                listOf(it.time * 1000, c.q("symbol"), c.q("interval"), it.open, it.close, it.high, it.low, it.volume)
            })
        }
        get("/api/exchange/market/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            // LongBit lists both sides from the far end of the book towards the best price.
            fun side(l: List<Level>) = l.take(c.q("limit")?.toInt() ?: 10).reversed()
                .map { mapOf("price" to num(it.price), "amount" to num(it.volume), "volume" to num(it.volume)) }
            mapOf("message" to "success", "data" to mapOf("symbol" to c.q("symbol"), "level" to 0, "asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("Okex", "okex.com", { b, q -> "$b-$q" }).apply {
        val error = mapOf("code" to 30032, "message" to "The currency pair does not exist")
        get("/api/spot/v3/instruments/{symbol}/candles") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            // Okex granularities 180, 7200, 14400, 21600 and 43200 get the pair error here, and
            // start and end are not read.
            val s = c.seconds(c.q("granularity"), 1) ?: return@get error
            c.candles(m, s).reversed().map {
                listOf(iso(it.time), num(it.open), num(it.high), num(it.low), num(it.close), num(it.volume))
            }
        }
        get("/api/spot/v3/instruments/{symbol}/book") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            val n = c.q("size")?.toInt() ?: 200
            fun side(l: List<Level>) = l.take(n).map { listOf(num(it.price), num(it.volume), "1") }
            mapOf("asks" to side(m.asks), "bids" to side(m.bids), "timestamp" to iso(System.currentTimeMillis() / 1000))
        }
    },
    Exchange("AOFEX", "aofex.com", { b, q -> "$b-$q" }).apply {
        val error = mapOf("errno" to 20001, "errmsg" to "symbol error", "result" to null)
        get("/openApi/market/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            mapOf("errno" to 0, "errmsg" to "success", "result" to mapOf("symbol" to c.q("symbol"), "period" to c.q("period"),
                "ts" to System.currentTimeMillis(), "data" to c.candles(m, s, count = c.q("size")?.toInt()).reversed().map {
                    mapOf("id" to it.time, "amount" to num(it.volume * it.close), "count" to 10, "open" to num(it.open),
                        "close" to num(it.close), "low" to num(it.low), "high" to num(it.high), "vol" to num(it.volume))
                }))
        }
        get("/openApi/market/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            mapOf("errno" to 0, "errmsg" to "success", "result" to mapOf("symbol" to c.q("symbol"), "ts" to System.currentTimeMillis(),
                "buyType" to 1, "sellType" to 1, "asks" to levels(m.asks), "bids" to levels(m.bids)))
        }
    },
    Exchange("Bitvavo", "bitvavo.com", { b, q -> "$b-$q" }).apply {
        val error = mapOf("errorCode" to 205, "error" to "market parameter is invalid.")
        get("/v2/{market}/candles") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            val s = c.seconds(c.q("interval")) ?: return@get error
            c.candles(m, s, count = c.q("limit")?.toInt()).reversed().map {
                listOf(it.time * 1000, num(it.open), num(it.high), num(it.low), num(it.close), num(it.volume))
            }
        }
        get("/v2/{market}/book") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            val n = c.q("depth")?.toInt() ?: 1000
            mapOf("market" to c.path[0], "nonce" to 1, "bids" to levels(m.bids.take(n)), "asks" to levels(m.asks.take(n)))
        }
    },
    Exchange("BKEX", "bkex.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 1003, "msg" to "symbol not found", "data" to null)
        get("/v2/q/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            mapOf("code" to 0, "msg" to "success", "data" to c.candles(m, s, count = c.q("size")?.toInt()).map {
                mapOf("ts" to it.time * 1000, "open" to it.open, "high" to it.high, "low" to it.low, "close" to it.close, "volume" to it.volume)
            })
        }
        get("/v2/q/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val n = c.q("depth")?.toInt() ?: 50
            mapOf("code" to 0, "msg" to "success", "data" to mapOf("ask" to levels(m.asks.take(n)), "bid" to levels(m.bids.take(n))))
        }
    },
    Exchange("Dcoin", "dcoin.com", { b, q -> b + q }).apply {
        val error = mapOf("code" to 10004, "msg" to "symbol error", "data" to null)
        get("/open/api/get_records") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("period")) ?: return@get error
            mapOf("code" to 0, "msg" to "suc", "data" to c.candles(m, s).map {
                mapOf("id" to it.time, "amount" to it.volume * it.close, "vol" to it.volume, "open" to it.open,
                    "close" to it.close, "high" to it.high, "low" to it.low)
            })
        }
        get("/open/api/market_dept") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            mapOf("code" to 0, "msg" to "suc", "data" to mapOf("asks" to levels(m.asks), "bids" to levels(m.bids)))
        }
    },
    Exchange("MXC", "mexc.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 400, "msg" to "invalid symbol")
        get("/open/api/v2/market/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("interval")) ?: return@get error
            mapOf("code" to 200, "data" to c.candles(m, s, count = c.q("limit")?.toInt()).map {
                listOf(it.time, num(it.open), num(it.close), num(it.high), num(it.low), num(it.volume), num(it.volume * it.close))
            })
        }
        get("/open/api/v2/market/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            fun side(l: List<Level>) = l.take(c.q("depth")?.toInt() ?: 20).map { mapOf("price" to num(it.price), "quantity" to num(it.volume)) }
            mapOf("code" to 200, "data" to mapOf("asks" to side(m.asks), "bids" to side(m.bids)))
        }
    },
    Exchange("Omgfin", "omgfin.com", { b, q -> b + q }).apply {
        val error = mapOf("code" to -1121, "msg" to "Invalid symbol.")
        get("/api/v1/klines") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("interval")) ?: return@get error
            c.candles(m, s).reversed().map {
                mapOf("OT" to it.time * 1000, "O" to it.open, "H" to it.high, "L" to it.low, "C" to it.close, "V" to it.volume,
                    "CT" to (it.time + s) * 1000 - 1, "QV" to it.volume * it.close, "T" to 10)
            }
        }
        get("/api/v1/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val n = c.q("limit")?.toInt() ?: 100
            mapOf("asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)), "timestamp" to System.currentTimeMillis() / 1000)
        }
    },
    Exchange("Poloniex", "poloniex.com", { b, q -> "${q}_$b" }).apply {
        val error = mapOf("error" to "Invalid currency pair.")
        get("/public?command=returnChartData") { c ->
            val m = c.market(c.q("currencyPair")) ?: return@get error
            // Poloniex periods 7200 and 14400 get Invalid period here.
            val s = c.seconds(c.q("period"), 1) ?: return@get mapOf("error" to "Invalid period.")
            c.candles(m, s, c.q("start")?.toLong(), c.q("end")?.toLong()).map {
                mapOf("date" to it.time, "high" to it.high, "low" to it.low, "open" to it.open, "close" to it.close,
                    "volume" to it.volume * it.close, "quoteVolume" to it.volume, "weightedAverage" to it.close)
            }
        }
        get("/public?command=returnOrderBook") { c ->
            val m = c.market(c.q("currencyPair")) ?: return@get error
            val n = c.q("depth")?.toInt() ?: 50
            fun side(l: List<Level>) = l.take(n).map { listOf(num(it.price), it.volume) }
            mapOf("asks" to side(m.asks), "bids" to side(m.bids), "isFrozen" to "0", "seq" to 1)
        }
    },
    Exchange("RightBtc", "rightbtc.com", { b, q -> b + q }).apply {
        val error = mapOf("status" to mapOf("success" to 0, "message" to "ERR_TRADING_PAIR_NOT_EXIST"))
        get("/v1/pub/klines/{symbol}/{frame}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            val s = c.seconds(c.path[1], 1) ?: return@get error
            c.candles(m, s).reversed().map {
                mapOf("m" to it.time, "o" to it.open, "h" to it.high, "l" to it.low, "c" to it.close, "v" to it.volume)
            }
        }
        get("/v1/pub/depth/{symbol}") { c ->
            val m = c.market(c.path[0]) ?: return@get error
            fun side(l: List<Level>) = l.map { mapOf("ticks" to it.price, "lots" to it.volume, "count" to 1) }
            mapOf("asks" to side(m.asks), "bids" to side(m.bids))
        }
    },
    Exchange("Tokok", "tokok.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to "1", "msg" to "symbol error")
        get("/api/v1/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("type")) ?: return@get error
            c.candles(m, s).reversed().map {
                listOf("${it.time * 1000}", num(it.open), num(it.high), num(it.low), num(it.close), num(it.volume))
            }
        }
        get("/api/v1/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            mapOf("asks" to levels(m.asks), "bids" to levels(m.bids))
        }
    },
    Exchange("Upbit", "upbit.com", { b, q -> "$q-$b" }).apply {
        val error = mapOf("error" to mapOf("name" to "404", "message" to "Code not found"))
        get("/v1/candles/{unit}/{count}") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            // Upbit's days, weeks and months candles have one path part, so they match no route
            // and handle answers 404; minute units 3 and 240 are rejected here.
            val s = c.seconds(c.path[1] + c.path[0].removeSuffix("s").replace("minute", "m")) ?: return@get error
            c.candles(m, s, count = c.q("count")?.toInt()).reversed().map {
                mapOf("market" to c.q("market"), "candle_date_time_utc" to iso(it.time, "yyyy-MM-dd'T'HH:mm:ss"),
                    "candle_date_time_kst" to iso(it.time + 9 * 3600, "yyyy-MM-dd'T'HH:mm:ss"), "opening_price" to it.open,
                    "high_price" to it.high, "low_price" to it.low, "trade_price" to it.close, "timestamp" to it.time * 1000,
                    "candle_acc_trade_price" to it.volume * it.close, "candle_acc_trade_volume" to it.volume, "unit" to s / 60)
            }
        }
        get("/v1/orderbook") { c ->
            val m = c.market(c.q("markets")) ?: return@get error
            listOf(mapOf("market" to c.q("markets"), "timestamp" to System.currentTimeMillis(),
                "total_ask_size" to m.asks.sumOf { it.volume }, "total_bid_size" to m.bids.sumOf { it.volume },
                "orderbook_units" to m.asks.zip(m.bids).map { (a, b) ->
                    mapOf("ask_price" to a.price, "bid_price" to b.price, "ask_size" to a.volume, "bid_size" to b.volume)
                }))
        }
    },
    Exchange("VCC", "vcc.exchange", { b, q -> "${b}_$q" }).apply {
        get("/v3/orderbook/{pair}") { c ->
            val m = c.market(c.path[0]) ?: return@get mapOf("message" to "Currency pair not found.", "data" to null)
            mapOf("message" to null, "dataVersion" to "1", "data" to mapOf("timestamp" to "${System.currentTimeMillis()}",
                "bids" to levels(m.bids), "asks" to levels(m.asks)))
        }
    },
    Exchange("WhiteBIT", "whitebit.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("success" to false, "message" to mapOf("market" to listOf("Market is not available")), "result" to emptyList<Any>())
        get("/api/v1/public/kline") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            val s = c.seconds(c.q("interval")) ?: return@get error
            mapOf("success" to true, "message" to null, "result" to c.candles(m, s, c.q("start")?.toLong(), c.q("end")?.toLong()).map {
                listOf(it.time, num(it.open), num(it.close), num(it.high), num(it.low), num(it.volume), num(it.volume * it.close))
            })
        }
        get("/api/v1/public/depth/result") { c ->
            val m = c.market(c.q("market")) ?: return@get emptyMap<String, Any>()
            val n = c.q("limit")?.toInt() ?: 100
            mapOf("asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)))
        }
    },
    Exchange("XT", "xt.com", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 400, "info" to "market error")
        get("/data/api/v1/getKLine") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            val s = c.seconds(c.q("type")) ?: return@get error
            val bars = c.candles(m, s)
            mapOf("since" to bars.first().time, "datas" to bars.map { listOf(it.time, it.open, it.high, it.low, it.close, it.volume, it.volume * it.close) })
        }
        get("/data/api/v1/getDepth") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            mapOf("last" to m.mid, "asks" to levels(m.asks), "bids" to levels(m.bids))
        }
    },
    Exchange("ZB", "zb.today", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("error" to "market error", "code" to 3001)
        get("/data/v1/kline") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            val s = c.seconds(c.q("type")) ?: return@get error
            val (base, quote) = m.pair.split("/")
            mapOf("moneyType" to quote, "symbol" to base.lowercase(), "data" to c.candles(m, s, count = c.q("size")?.toInt()).map {
                listOf(it.time * 1000, it.open, it.high, it.low, it.close, it.volume)
            })
        }
        get("/data/v1/depth") { c ->
            val m = c.market(c.q("market")) ?: return@get error
            val n = c.q("size")?.toInt() ?: 50
            fun side(l: List<Level>) = l.take(n).map { listOf(it.price, it.volume) }
            // ZB lists asks from the highest price down.
            mapOf("asks" to side(m.asks).reversed(), "bids" to side(m.bids), "timestamp" to System.currentTimeMillis() / 1000)
        }
    },
    Exchange("ZT", "ztb.im", { b, q -> "${b}_$q" }).apply {
        val error = mapOf("code" to 3, "msg" to "symbol error")
        get("/api/v1/kline") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val s = c.seconds(c.q("type")) ?: return@get error
            c.candles(m, s, count = c.q("size")?.toInt()).map { listOf(it.time * 1000, it.open, it.high, it.low, it.close, it.volume) }
        }
        get("/api/v1/depth") { c ->
            val m = c.market(c.q("symbol")) ?: return@get error
            val n = c.q("size")?.toInt() ?: 50
            mapOf("asks" to levels(m.asks.take(n)), "bids" to levels(m.bids.take(n)))
        }
    },
)

