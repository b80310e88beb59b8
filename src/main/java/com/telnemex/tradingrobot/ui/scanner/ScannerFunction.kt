/*
 * Runs a background market scanner. start reads filter bounds from shared preferences, then on an
 * IO coroutine picks the active timeframe and the market and exchange lists, using the built-in
 * lists when the stored ones are empty. It then launches one polling coroutine per active
 * exchange. Each poller fetches candles for every pair that matches an active market and builds a
 * ScanEntity. Entries whose volume and price change fall inside the bounds go into a lock-guarded
 * shared list, and a copy is published to the view model. stop clears isStart, which the pollers
 * check in order to exit.
 */
package com.telnemex.tradingrobot.ui.scanner

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderTime
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.main.listMarket
import com.telnemex.tradingrobot.network.entity.ScanEntity
import com.telnemex.tradingrobot.utils.containMarket
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.ohlcToEntry
import com.telnemex.tradingrobot.utils.pricePercent
import com.telnemex.tradingrobot.utils.volumeRelative
import com.telnemex.tradingrobot.`when`.Candle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScannerFunction(val viewModel: ScannerViewModel) {
    /**
     * Shared run flag. Every poller reads it before each pair and each pass, so clearing it ends
     * polling after the current request.
     */
    var isStart = false

    private val loadTimeFromDatabaseUseCase = LoadTimeFromDatabaseUseCase()
    val daoTime = DatabaseProviderTime.provide(viewModel.app.applicationContext).dao

    var mListExchange = listOf<Exchange>()
    private val pref: SharedPreferences =
        viewModel.app.applicationContext?.getSharedPreferences("BottomPref", Context.MODE_PRIVATE)!!


    fun start() {
        isStart = true
        // The bounds are read once per start, so changed preferences apply only on the next start.
        val perfomanceMin = pref.getFloat("perfomance min", -100f)
        val perfomanceMax = pref.getFloat("perfomance max", 100f)
        val volumeMin = pref.getFloat("volume min", 0f)
        val volumeMax = pref.getFloat("volume max", 100f)
        launchIo {
            // Load the saved timeframes; the active one is used for the candles
            val list = loadTimeFromDatabaseUseCase.doWork(
                LoadTimeFromDatabaseUseCase.Params(daoTime)
            )
            mListExchange = viewModel.loadListExchangeSetting()

            // "1min" is used when no stored timeframe is active. If several are active, the last
            // one in list order wins.
            var time = "1min"
            list.forEach {
                if (it.isActive) time = it.tag
            }

            var arrayMarket = viewModel.loadListMarket()
            if (viewModel.loadListMarket().isEmpty()) arrayMarket = listMarket

            val exchangeSetting = viewModel.loadListExchangeSetting()
            if (exchangeSetting.isEmpty()) mListExchange = listExchange

            val listScan = ArrayList<ScanEntity>()
            // isStart is checked only while launching pollers, and disabled exchanges get no
            // poller.
            for (mExchange in mListExchange) {
                if (!mExchange.isActive) continue
                if (!isStart) break
                CoroutineScope(Dispatchers.IO).async {
                    // Matches from all active markets are merged by key, so a pair that matches
                    // two markets is polled only once per pass.
                    val mapPair = HashMap<String, Int>()
                    arrayMarket.forEach { market ->
                        if (market.isActive) {
                            val subMapPair =
                                mExchange.pair.filter { it.key.containMarket(market.name) }
                            mapPair.putAll(subMapPair)
                        }
                    }
                    // Each pass waits 1 s before each request, so a pass over 30 pairs takes at
                    // least 30 s.
                    while (isStart) {
                        mapPair.keys.forEach { item ->
                            if (!isStart) return@async
                            try {
                                delay(1000)
                                val coin = ScanEntity()
                                val ohlc = Candle().getData(mExchange.name, item, time)
                                withContext(Dispatchers.IO) {
                                    coin.exchange = mExchange.name
                                    coin.icon = mExchange.icon
                                    coin.pair = item
                                    coin.ohlc = ohlc.ohlcToEntry()
                                    // Reads the close of the second-to-last candle: with three
                                    // candles, lastIndex is 2 and index 1 is read. An empty list
                                    // makes the index -2, which throws.
                                    coin.price = ohlc[ohlc.lastIndex - 1].closePrice.toDouble()
                                    coin.pricePercent = ohlc.pricePercent()
                                    coin.volume = ohlc.volumeRelative()

                                    // Both bounds are inclusive. A coin that fails a bound leaves
                                    // any earlier entry for its pair in the list unchanged.
                                    if (!(coin.volume >= volumeMin && coin.volume <= volumeMax)) return@withContext
                                    if (!(coin.pricePercent >= perfomanceMin && coin.pricePercent <= perfomanceMax)) return@withContext
                                    // Pollers for different exchanges write concurrently. Removing
                                    // before adding keeps one entry per pair and exchange, and
                                    // moves the refreshed entry to the end.
                                    synchronized(listScan) {
                                        with(listScan) {
                                            removeIf { it.pair == coin.pair && it.exchange == coin.exchange }
                                            add(coin)
                                        }
                                        viewModel.setScanList(ArrayList(listScan))
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure for one pair is only logged, and the poller moves on
                                // to the next pair.
                                Log.e("scanner", e.message.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    fun stop() {
        // No coroutine is cancelled here; each stops at its next isStart check.
        isStart = false
    }
}
