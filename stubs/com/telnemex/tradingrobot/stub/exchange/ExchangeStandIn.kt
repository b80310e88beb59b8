/*
 * Stand-in for the crypto exchanges' public REST market data (order books and candles), which no
 * machine here can reach. One JDK HTTP server on 127.0.0.1 keeps a market per exchange and pair
 * (seeded from markets.txt beside this file, prices scaled per exchange so that spreads exist) and
 * answers the endpoints that Retrofit interfaces in network/networking call, in each exchange's JSON shape.
 * The app's interceptor sends every exchange request to the URL in the system property
 * tradingrobot.exchange.url with the header X-Exchange-Host naming the original host; that header
 * picks the exchange. Routes per exchange are in Exchanges.kt.
 */
package com.telnemex.tradingrobot.stub.exchange

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlin.math.sin

/** One price level of a book. */
class Level(val price: Double, val volume: Double)

/** One candle; time is the open time in seconds. */
class Bar(val time: Long, val open: Double, val high: Double, val low: Double, val close: Double, val volume: Double)

/** The state of one pair on one exchange: a book of depth levels (ten) around mid and candles that end at mid. */
class Market(val exchange: String, val pair: String, val mid: Double, private val size: Double) {
    var depth = 10
    val asks get() = (1..depth).map { Level(round(mid * (1 + 0.0004 * it)), round(size * it)) }
    val bids get() = (1..depth).map { Level(round(mid * (1 - 0.0004 * it)), round(size * it)) }

    /** The last candle opens at the interval holding endSec and closes at mid; oldest first. */
    fun candles(seconds: Long, endSec: Long, count: Int): List<Bar> {
        val last = endSec / seconds * seconds
        val phase = pair.hashCode() % 7
        fun close(t: Long) = if (t == last) mid else round(mid * (1 + 0.01 * sin((t / seconds + phase) * 0.3)))
        return (count - 1 downTo 0).map { k ->
            val t = last - k * seconds
            val open = close(t - seconds)
            val close = close(t)
            Bar(t, open, round(maxOf(open, close) * 1.001), round(minOf(open, close) * 0.999), close, round(size * 10))
        }
    }
}

fun round(d: Double) = BigDecimal(d).setScale(8, RoundingMode.HALF_UP).toDouble()

/** Plain decimal text, as exchanges write prices. */
fun num(d: Double): String = BigDecimal(d).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

fun levels(side: List<Level>) = side.map { listOf(num(it.price), num(it.volume)) }

/** An answer with a status other than 200. */
class Reply(val status: Int, val body: Any?)

/** One request as a route sees it: query parameters, path groups and the exchange's markets. */
class Call(val ex: Exchange, val query: Map<String, String>, val path: List<String>) {
    fun q(name: String) = query[name]

    /** The market for a symbol in this exchange's format, or null for an unknown symbol. */
    fun market(symbol: String?) = symbol?.let { ex.markets[it.lowercase()] }

    /**
     * Seconds of an interval code such as 1m, 5min, min15, H1, 1hour, 1D, day or 24h; a bare
     * number counts in plainUnit seconds. Null for anything else.
     */
    fun seconds(code: String?, plainUnit: Long = 60): Long? {
        if (code.isNullOrEmpty()) return null
        val n = code.filter { it.isDigit() }.ifEmpty { "1" }.toLong()
        val unit = when (code.filter { it.isLetter() }.lowercase()) {
            "" -> plainUnit
            "m", "min", "mins", "minute", "t" -> 60L
            "h", "hour", "hours", "hr" -> 3600L
            "d", "day", "days" -> 86400L
            "w", "week" -> 604800L
            else -> return null
        }
        return (n * unit).takeIf { it in setOf(60L, 300L, 600L, 900L, 1800L, 3600L, 86400L, 604800L) }
    }

    /** Candles of an interval up to endSec (now by default), limited by a start time or a count. */
    fun candles(m: Market, seconds: Long, fromSec: Long? = null, toSec: Long? = null, count: Int? = null): List<Bar> {
        val end = toSec ?: (System.currentTimeMillis() / 1000)
        val n = count ?: fromSec?.let { ((end - it) / seconds + 1).toInt() } ?: 100
        return m.candles(seconds, end, n.coerceIn(1, 500))
    }
}

/** One endpoint: its path pattern, a query value it may ask for (as Poloniex's command) and its answer. */
class Route(val path: Regex, val wanted: List<String>, val answer: (Call) -> Any?) {
    fun matches(path: String, query: Map<String, String>) =
        this.path.matches(path) && (wanted.size < 2 || query[wanted[0]] == wanted[1])
}

/** An exchange: its name, the host fragment that names it, its symbol format and its routes. */
class Exchange(val name: String, val host: String, val symbol: (String, String) -> String) {
    val routes = mutableListOf<Route>()
    val markets = mutableMapOf<String, Market>()

    /** A path, with {name} for a path part; "?key=value" after it also asks for that query value. */
    fun get(path: String, answer: (Call) -> Any?) {
        routes += Route(Regex(path.substringBefore("?").replace(Regex("\\{[a-z]+\\}"), "([^/]+)")),
            path.substringAfter("?", "").split("="), answer)
    }
}

object ExchangeStandIn {
    const val PROPERTY = "tradingrobot.exchange.url"
    private const val SEED = "stubs/com/telnemex/tradingrobot/stub/exchange/markets.txt"
    private val gson = Gson()
    private var server: HttpServer? = null
    private val exchanges = mutableListOf<Exchange>()

    /** The market of an exchange (named as the app names it) and pair such as BTC/USDT. */
    @JvmStatic
    fun market(exchange: String, pair: String): Market? =
        exchanges.firstOrNull { it.name == exchange }?.markets?.values?.firstOrNull { it.pair == pair.uppercase() }

    /** Names of the exchanges served. */
    @JvmStatic
    fun names() = exchanges.map { it.name }

    /**
     * Starts the server once on a free port of 127.0.0.1, points the exchange setting (the system
     * property tradingrobot.exchange.url) at it and returns that base URL.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val http = server ?: serve().also { server = it }
        // Set on every call: a test's end puts the system properties back as they were before it.
        System.setProperty(PROPERTY, baseUrl(http))
        return baseUrl(http)
    }

    private fun serve(): HttpServer {
        seed(File(SEED).takeIf { it.exists() }?.readLines()
            ?: ExchangeStandIn::class.java.getResourceAsStream("markets.txt")!!.bufferedReader().readLines())
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { handle(it) }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "exchange-stand-in").apply { isDaemon = true } }
        // The dispatcher thread takes the daemon flag of the thread that starts it, so the server
        // never keeps a JVM alive on its own.
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        return http
    }

    private fun baseUrl(http: HttpServer) = "http://127.0.0.1:${http.address.port}"

    private fun seed(lines: List<String>) {
        exchanges += allExchanges()
        val pairs = mutableListOf<Triple<String, Double, Double>>()
        lines.map { it.trim().split(" ", limit = 3) }.forEach { w ->
            when (w[0]) {
                "pair" -> w[2].split(" ").let { pairs += Triple(w[1], it[0].toDouble(), it[1].toDouble()) }
                "factor" -> exchanges.filter { it.name == w[2] }.forEach { ex ->
                    pairs.forEach { (pair, price, size) ->
                        val (base, quote) = pair.split("/")
                        ex.markets[ex.symbol(base, quote).lowercase()] =
                            Market(ex.name, pair, round(price * w[1].toDouble()), size)
                    }
                }
            }
        }
    }

    private fun handle(http: HttpExchange) {
        val host = http.requestHeaders.getFirst("X-Exchange-Host") ?: ""
        val ex = exchanges.firstOrNull { host.endsWith(it.host) }
        val path = http.requestURI.rawPath
        val query = (http.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to decode(it.substringAfter("=")) }
        val route = ex?.routes?.firstOrNull { it.matches(path, query) }
        val answer = if (ex == null || route == null) Reply(404, mapOf("error" to "no route for $host$path"))
        else try {
            route.answer(Call(ex, query, route.path.matchEntire(path)!!.groupValues.drop(1).map { decode(it) }))
        } catch (e: Exception) {
            Reply(500, mapOf("error" to e.toString()))
        }
        val bytes = gson.toJson(if (answer is Reply) answer.body else answer).toByteArray()
        http.responseHeaders.add("Content-Type", "application/json")
        http.sendResponseHeaders(if (answer is Reply) answer.status else 200, bytes.size.toLong())
        http.responseBody.use { it.write(bytes) }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}
