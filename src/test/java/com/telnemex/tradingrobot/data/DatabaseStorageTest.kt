/*
 * Writes rows through the save, update and delete use cases and reads them back through the load
 * ones, each call passing its dao in a Params object. Every test keys its rows by its own pair
 * prefix or exchange name (UPD, DEL, FAV, MapTest) and filters the loaded list by it. runBlocking
 * on Dispatchers.IO runs the suspending calls off the test thread.
 */
package com.telnemex.tradingrobot.data

import cn.allenex.klinelib.model.HisData
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The providers keep one database per process, so each test reads back only the rows it wrote.
@RunWith(RobolectricTestRunner::class)
class DatabaseStorageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every field but exchange, pair and priceAlert is fixed, so the rows of one test differ only
     * in those three.
     */
    private fun alert(pair: String, exchange: String, priceAlert: Double) =
        Alert(exchange, "icon", pair, 10.0, priceAlert, true, false, "up", 0L)

    /**
     * The getter asks the provider again on each use instead of holding one dao.
     */
    private val alertDao get() = DatabaseProviderAlert.provide(app).dao

    // Saves the alerts and reads back every stored alert whose pair starts with the given prefix.
    private suspend fun saveAndLoad(prefix: String, vararg alerts: Alert): List<Alert> {
        alerts.forEach { SaveAlertToDatabaseUseCase().doWork(SaveAlertToDatabaseUseCase.Params(alertDao, it)) }
        return load(prefix)
    }

    private suspend fun load(prefix: String) =
        LoadAlertFromDatabaseUseCase().doWork(LoadAlertFromDatabaseUseCase.Params(DatabaseProviderAlert.provide(app).getDao()))
            .filter { it.pair.startsWith(prefix) }

    @Test
    fun updatingOneAlertChangesThatRowAlone() = runBlocking(Dispatchers.IO) {
        // Both rows start with UPD, so both come back. The index and list comparisons that follow
        // assume the load returns rows in the order they were saved.
        val stored = saveAndLoad("UPD", alert("UPD/USDT", "Binance", 1.0), alert("UPD/BTC", "Binance", 2.0))
        // Exchange, pair and priceAlert are kept, so the update has to find this row while the
        // UPD/BTC row stays unchanged.
        val changed = stored[0].copy(isActive = false, priceNow = 12.5)
        UpdateAlertToDatabaseUseCase().doWork(UpdateAlertToDatabaseUseCase.Params(alertDao, changed))
        assertEquals(listOf(changed, stored[1]), load("UPD"))
    }

    @Test
    fun deletingAnAlertRemovesOnlyTheRowWithThatPairExchangeAndPrice() = runBlocking(Dispatchers.IO) {
        // Only the first row matches all three keys: the second differs in price, the third in
        // exchange. The fourth, DELX/USDT, also passes the DEL prefix filter, so it shows that the
        // pair is matched whole and not as a prefix.
        val stored = saveAndLoad("DEL", alert("DEL/USDT", "Binance", 1.0), alert("DEL/USDT", "Binance", 2.0),
            alert("DEL/USDT", "KuCoin", 1.0), alert("DELX/USDT", "Binance", 1.0))
        DeleteAlertToDatabaseUseCase().doWork(
            DeleteAlertToDatabaseUseCase.Params(alertDao, "DEL/USDT", "Binance", 1.0))
        // drop(1) expects the other three rows to remain, in their saved order.
        assertEquals(stored.drop(1), load("DEL"))
    }

    @Test
    fun favouriteCandlesComeBackAsStored() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseProviderFavorite.provide(app).dao
        // The candles are one minute apart (60_000 ms). The second one has a null high and a
        // fractional volume, so the test checks that a null and a small number both survive
        // storage.
        val candles = listOf(
            HisData().apply { date = 1_600_000_000_000; open = 1.5; high = 2.0; low = 1.25; close = 1.75; vol = 300.0 },
            HisData().apply { date = 1_600_000_060_000; open = 1.75; high = null; low = 1.5; close = 1.5; vol = 0.5 })
        SaveFavoriteToDatabaseUseCase().doWork(
            SaveFavoriteToDatabaseUseCase.Params(dao, Favorite("FAV/USDT", "icon", "Binance", 1.5, 300.0, 2.5, candles)))
        val loaded = LoadFavoriteFromDatabaseUseCase().doWork(LoadFavoriteFromDatabaseUseCase.Params(dao))
            .single { it.pair == "FAV/USDT" }
        // The six fields are compared as lists rather than the HisData objects themselves.
        val fields = { h: HisData -> listOf(h.date, h.open, h.high, h.low, h.close, h.vol) }
        assertEquals(candles.map(fields), loaded.ohlc!!.map(fields))
    }

    @Test
    fun exchangePairMapComesBackAsStored() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseProviderExchange.provide(app).dao
        // The map is compared with equals, so the stored map must hold the same keys with the same
        // values, the zero value included.
        val pairs = hashMapOf("BTC/USDT" to 1, "ETH/BTC" to 0)
        SaveExchangeToDatabaseUseCase().doWork(
            SaveExchangeToDatabaseUseCase.Params(dao, listOf(Exchange("MapTest", true, pairs, "icon"))))
        val loaded = LoadExchangeFromDatabaseUseCase().doWork(LoadExchangeFromDatabaseUseCase.Params(dao))
        // single fails if the load returns no MapTest row or more than one.
        assertEquals(pairs, loaded.single { it.name == "MapTest" }.pair)
    }
}
