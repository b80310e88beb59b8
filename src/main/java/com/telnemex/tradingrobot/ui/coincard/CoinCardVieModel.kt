/*
 * Keeps the coin card screen's state as LiveData: an order book and a candle list that callers
 * push in, plus time and favorite lists read from two databases. Each public LiveData is a
 * read-only view over a private MutableLiveData that only this class writes. On construction it
 * gets both DAOs and then starts the two loads, which post their results when the use cases
 * return. Adding or deleting a favorite writes through the same DAO but does not reload
 * favoriteListFromDb, so observers keep the list loaded at construction.
 */
package com.telnemex.tradingrobot.ui.coincard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.allenex.klinelib.model.HisData
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderTime
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.network.entity.OrderBook
import com.telnemex.tradingrobot.utils.launchIo

class CoinCardVieModel(val app: Application) : AndroidViewModel(app) {

    private val _exchangeOneOrderBook = MutableLiveData<OrderBook>()
    val exchangeOneOrderBook: LiveData<OrderBook>
        get() = _exchangeOneOrderBook

    private val _exchangeCandleDataSet = MutableLiveData<List<HisData>>()
    val exchangeCandleDataSet: LiveData<List<HisData>>
        get() = _exchangeCandleDataSet

    //database
    private val loadTimeFromDatabaseUseCase = LoadTimeFromDatabaseUseCase()
    private val daoTime = DatabaseProviderTime.provide(app.applicationContext).dao

    private val loadFavoriteFromDatabaseUseCase = LoadFavoriteFromDatabaseUseCase()
    private val deleteFavoriteToDatabaseUseCase = DeleteFavoriteToDatabaseUseCase()
    private val saveFavoriteToDatabaseUseCase = SaveFavoriteToDatabaseUseCase()
    private val daoFavorite = DatabaseProviderFavorite.provide(app.applicationContext).dao

    private val _timeListFromDb = MutableLiveData<ArrayList<Time>>()
    val timeListFromDb: LiveData<ArrayList<Time>>
        get() = _timeListFromDb

    private val _favoriteListFromDb = MutableLiveData<ArrayList<Favorite>>()
    val favoriteListFromDb: LiveData<ArrayList<Favorite>>
        get() = _favoriteListFromDb

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the properties above
     * it. Moving it higher would start the loads before daoTime and daoFavorite are set.
     */
    init {
        loadDataTime()
        loadFavorite()
    }

    /**
     * Uses postValue, so callers on any thread can publish a value. If two posts land before the
     * main thread dispatches them, observers see only the later one.
     */
    fun putOrderBookExchange(orderBook: OrderBook) {
        _exchangeOneOrderBook.postValue(orderBook)
    }

    fun putCandleDataSet(list: List<HisData>) {
        _exchangeCandleDataSet.postValue(list)
    }

    private fun loadDataTime() {
        launchIo {
            val list =
                loadTimeFromDatabaseUseCase.doWork(LoadTimeFromDatabaseUseCase.Params(daoTime))
            _timeListFromDb.postValue(list as ArrayList<Time>)
        }
    }

    private fun loadFavorite() {
        launchIo {
            val list =
                loadFavoriteFromDatabaseUseCase.doWork(LoadFavoriteFromDatabaseUseCase.Params(daoFavorite))
            _favoriteListFromDb.postValue(list as ArrayList<Favorite>)
        }
    }

    fun addFavorite(favorite: Favorite) {
        launchIo {
            saveFavoriteToDatabaseUseCase.doWork(
                SaveFavoriteToDatabaseUseCase.Params(
                    daoFavorite,
                    favorite
                )
            )
        }
    }

    /**
     * Finds the row to delete by its pair and exchange, not by a Favorite object.
     */
    fun deleteFavorite(pair: String, exchange: String) {
        launchIo {
            deleteFavoriteToDatabaseUseCase.doWork(
                DeleteFavoriteToDatabaseUseCase.Params(
                    daoFavorite, pair, exchange
                )
            )
        }
    }
}
