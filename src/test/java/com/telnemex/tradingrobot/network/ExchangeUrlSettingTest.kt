package com.telnemex.tradingrobot.network

import com.sun.net.httpserver.HttpServer
import com.telnemex.tradingrobot.`when`.OrderBook
import com.telnemex.tradingrobot.network.retrofit.EXCHANGE_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The setting sends an exchange request made through when/OrderBook to a server on this machine,
 * naming the exchange host it was meant for. Robolectric, because the exchange objects run on utils'
 * launchIo, whose file also makes the app's activity.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeUrlSettingTest {

    /**
     * Port 0 lets the system choose a free port, which start reads back for the property.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String>()
    private var status = 200

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            synchronized(seen) {
                seen += "${exchange.requestHeaders.getFirst("X-Exchange-Host")} ${exchange.requestURI}"
            }
            // For it = 1..5 each level is [100 + it, it]: ["101","1"] up to ["105","5"].
            val levels = (1..5).joinToString(",") { """["${100 + it}","$it"]""" }
            // Asks and bids get the same five levels.
            val body = """{"market":"BTC-EUR","asks":[$levels],"bids":[$levels]}""".toByteArray()
            // status is read on each request, so a test can set it before making its call.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // From here on, exchange requests go to this server until stop clears the property.
        System.setProperty(EXCHANGE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        System.clearProperty(EXCHANGE_URL_PROPERTY)
        server.stop(0)
    }

    @Test(timeout = 20_000)
    fun orderBookRequestReachesLocalServerNamingItsHost() = runBlocking {
        val book = OrderBook().getData("Bitvavo", "btc/eur")
        // One request only: the pair btc/eur becomes BTC-EUR in the path, and the header names the
        // host the request was meant for.
        assertEquals(listOf("api.bitvavo.com /v2/BTC-EUR/book?depth=10"), seen)
        assertEquals(listOf(101.0, 102.0, 103.0, 104.0, 105.0), book.asks.map { it.price })
        // The first bid is the first level served, with volume 1.
        assertEquals(1.0, book.bids.first().volume, 0.0)
    }

    @Test(timeout = 20_000)
    fun errorStatusStillAnswersTheCaller() = runBlocking {
        status = 500
        // With 500 the body is still sent, but getData returns an empty book instead of throwing.
        val book = OrderBook().getData("Hoo", "btc/usdt")
        // Exactly one request was made, so the error is not retried.
        assertEquals(1, seen.size)
        assertTrue(book.asks.isEmpty() && book.bids.isEmpty())
    }
}
