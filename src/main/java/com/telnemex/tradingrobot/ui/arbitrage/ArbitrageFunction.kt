/*
 * Scans the order books of several exchanges for price gaps on the same trading pair and publishes
 * the matching ones to the view model. start reads the spread bounds from preferences and builds
 * the set of pairs listed on at least two active exchanges within active markets. It then loops on
 * a coroutine, fetching one pair's books per second and comparing every two exchanges with
 * checkSpreadPrice. Results gather in listResult, keyed by pair and the two exchange names, and a
 * copy is posted to viewModel.listExchange. stop clears isStart, which each loop level checks.
 */
package com.telnemex.tradingrobot.ui.arbitrage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.network.entity.PairSpread
import com.telnemex.tradingrobot.utils.containMarket
import com.telnemex.tradingrobot.utils.launchIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ArbitrageFunction(val viewModel: ArbitrageViewModel) {

    /**
     * Last PairSpread built by checkSpreadPrice, which is also what it returns.
     */
    private var mapPair: PairSpread? = null
    var result: PairSpread? = null
    /**
     * Pair names from all active exchanges, with repeats: the pairs are A and B on one exchange
     * and A on another gives A, B, A, which start then counts.
     */
    var listPair = ArrayList<String>()
    /**
     * Spreads shown to the user, matched on pair plus exchangeOne and exchangeTwo keys when
     * replaced.
     */
    var listResult = ArrayList<PairSpread>()
    /**
     * Run flag read by every loop in start; stop clears it.
     */
    var isStart = false
    private var spreadOne = 0.0
    private var spreadTwo = 0.0
    /**
     * Percent bounds for listed spreads, reloaded from the preference keys min and max on each
     * start.
     */
    var percentSpreadMin = 0F
    var percentSpreadMax = 100.0F
    var mListExchange = emptyList<Exchange>()
    /**
     * The non-null assertion makes construction throw if the application context is null.
     */
    private val pref: SharedPreferences = viewModel.app.applicationContext?.getSharedPreferences("BottomPref", Context.MODE_PRIVATE)!!

    fun start() {
        isStart = true
        percentSpreadMin = pref.getFloat("min", 0F)
        percentSpreadMax = pref.getFloat("max", 100F)
        launchIo {
            mListExchange = viewModel.loadListExchangeSetting()
            // An empty saved setting falls back to the built-in exchange list.
            if (viewModel.loadListExchangeSetting().isEmpty()) mListExchange = listExchange
            for (e in mListExchange) {
                if (e.isActive) listPair.addAll(e.pair.keys)
            }

            // Number of active exchanges listing each pair
            val resultMap = HashMap<String, Int>()
            // Example: A, B, A becomes {A=2, B=1}.
            for (element in listPair) {
                if (resultMap.containsKey(element)) {
                    val value = resultMap[element]
                    if (value != null) {
                        resultMap[element] = value.plus(1)
                    }
                } else {
                    resultMap[element] = 1
                }
            }

            val filterResultMap = HashMap<String, Int>()
            val listMarket = viewModel.loadListMarket()
            val market = viewModel.loadListMarket()
            // With no saved markets, a default set of seven active quote currencies is used.
            val uiMarket = if (market.isEmpty()) listOf(
                Market("BTC", true),
                Market("USDT", true),
                Market("USD", true),
                Market("EUR", true),
                Market("KRW", true),
                Market("JPY", true),
                Market("TRY", true),
            ) else listMarket
            for (m in uiMarket) {
                if (m.isActive) {
                    // Keeps pairs for which containMarket matches this market name; a pair matched
                    // by two markets is put twice with the same count.
                    val result = resultMap.filterKeys { containMarket(it, m.name) }
                    filterResultMap.putAll(result)
                }
            }

            launchIo {
                // Cycles through all qualifying pairs until stop; an exception is logged and the
                // next cycle starts again from the first pair.
                while (isStart) {
                    try {
                        // Only pairs traded on more than one exchange can be compared
                        val resultFinal = filterResultMap.filterValues { it > 1 }

                        for (key in resultFinal.keys) {
                            if (!isStart) {
                                return@launchIo
                            }

                            val orderMap = LinkedHashMap<String, OrderBook>()

                            // A one-second pause before each pair's fetch spaces out the requests.
                            delay(1000L)
                            // The fetch runs in its own coroutine that is awaited at once, so
                            // pairs are handled one after another.
                            CoroutineScope(Dispatchers.IO).async {
                                for (e in mListExchange) {
                                    if (!isStart) {
                                        break
                                    }
                                    if (e.isActive && e.pair.containsKey(key)) {
                                        val orderBook = com.telnemex.tradingrobot.`when`.OrderBook().getData(e.name, key)
                                        // Books without asks or bids are left out and never compared.
                                        if (orderBook.asks.isNotEmpty() && orderBook.bids.isNotEmpty()) {
                                            orderMap[e.name] = orderBook
                                        }
                                    }
                                }

                                withContext(Dispatchers.IO) {
                                    // Each two exchanges are visited in both orders, and the two
                                    // visits can store entries with the exchanges swapped.
                                    for (order1 in orderMap) {
                                        for (order2 in orderMap) {
                                            if (order1.key != order2.key) {
                                                result = checkSpreadPrice(order1, order2, key)
                                                // An existing entry for this pair and exchanges is
                                                // removed first; the range check applies only when
                                                // adding, so an entry whose spread leaves the range
                                                // disappears.
                                                if (listResult.stream().filter { pairSpread ->
                                                        pairSpread?.pair == result?.pair && pairSpread?.exchangeOne?.key == result?.exchangeOne?.key && pairSpread?.exchangeTwo?.key == result?.exchangeTwo?.key
                                                    }.count() > 0) {
                                                    listResult.removeIf { pairSpread ->
                                                        pairSpread?.pair == result?.pair && pairSpread?.exchangeOne?.key == result?.exchangeOne?.key && pairSpread?.exchangeTwo?.key == result?.exchangeTwo?.key
                                                    }

                                                    checkSpreadPrice(order1, order2, key)?.let {
                                                        if (it.percent >= percentSpreadMin && it.percent <= percentSpreadMax) listResult.add(it)

                                                        // A copy is posted, so the posted list is never
                                                        // changed by later additions.
                                                        viewModel.listExchange.postValue(ArrayList(listResult))
                                                    }
                                                } else {
                                                    checkSpreadPrice(order1, order2, key)?.let {
                                                        if (it.percent >= percentSpreadMin && it.percent <= percentSpreadMax) listResult.add(it)
                                                    }

                                                    viewModel.listExchange.postValue(ArrayList(listResult))
                                                }
                                            }
                                        }
                                    }
                                }
                            }.await()
                        }
                    } catch (e: Exception) {
                        Log.e("arbitrage", "${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Percent gap between selling at one exchange's best bid and buying at the other's best ask,
     * using element 0 of each side. Example: bid1 101 and ask2 100 give spreadOne = 1/101*100 ≈
     * 0.99. If that exceeds percentSpreadMin, the result lists order2, whose ask was used, before
     * order1. Otherwise the reverse direction is tried, and null comes back when neither exceeds
     * the minimum.
     */
    private fun checkSpreadPrice(order1: MutableMap.MutableEntry<String, OrderBook>, order2: MutableMap.MutableEntry<String, OrderBook>, key: String): PairSpread? {
        if (order1.value.asks.isNotEmpty() && order2.value.asks.isNotEmpty()) {
            spreadOne = (order1.value.bids[0].price - order2.value.asks[0].price) / order1.value.bids[0].price * 100
            spreadTwo = (order2.value.bids[0].price - order1.value.asks[0].price) / order2.value.bids[0].price * 100
            // spreadOne is checked first, so it is returned whenever it passes, whatever spreadTwo
            // is.
            if (spreadOne > percentSpreadMin) {
                mapPair = PairSpread(key, spreadOne, order2, order1)
                return mapPair
            } else if (spreadTwo > percentSpreadMin) {
                mapPair = PairSpread(key, spreadTwo, order1, order2)
                return mapPair
            }
        }
        return null
    }

    /**
     * Running loops exit at their next check of isStart, after any request in progress.
     */
    fun stop() {
        isStart = false
    }
}
