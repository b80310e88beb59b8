/*
 * Builds and stores favorite coins for the add-coin screen. loadNewCoin fetches daily candles for
 * one exchange and pair and turns them into a Favorite, which it posts to newCoin, or it posts a
 * message to errorBus. The add, delete and load methods each pass the single DAO held below to
 * their own use case. Every method runs its work in launchIo and publishes through postValue, so
 * results reach observers asynchronously. The exchange and pair LiveData are only stored and are
 * never read by loadNewCoin, which takes its arguments directly.
 */
package com.telnemex.tradingrobot.ui.addnewcoin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.utils.MapperOHLCToHisData
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.pricePercent
import com.telnemex.tradingrobot.utils.volumeRelative
import com.telnemex.tradingrobot.`when`.Candle

class AddNewCoinViewModel(val app: Application) : AndroidViewModel(app) {

    private val loadFavoriteFromDatabaseUseCase = LoadFavoriteFromDatabaseUseCase()
    private val deleteFavoriteToDatabaseUseCase = DeleteFavoriteToDatabaseUseCase()
    private val saveFavoriteToDatabaseUseCase = SaveFavoriteToDatabaseUseCase()

    /**
     * A single DAO instance, resolved once from the application context, is shared by the save,
     * delete and load use cases.
     */
    private val daoFavorite =
        DatabaseProviderFavorite.provide(app.applicationContext).dao

    private val _newCoin = MutableLiveData<Favorite>()
    val newCoin: LiveData<Favorite> = _newCoin

    private val _exchangeName = MutableLiveData<String>()
    val exchangeName: LiveData<String> = _exchangeName

    private val _pairName = MutableLiveData<String>()
    val pairName: LiveData<String> = _pairName

    /**
     * Carries user-facing messages for failed loads of a coin.
     */
    private val _errorBus  = MutableLiveData<String>()
    val errorBus: LiveData<String> = _errorBus

    /**
     * postValue lets this be called from any thread, and the value is delivered to observers later
     * rather than at once.
     */
    fun setExchangeName(exchange: String) {
        _exchangeName.postValue(exchange)
    }

    fun setPairName(pair: String) {
        _pairName.postValue(pair)
    }


    private val _favoriteListFromDb = MutableLiveData<ArrayList<Favorite>>()
    val favoriteListFromDb: LiveData<ArrayList<Favorite>> = _favoriteListFromDb


    fun loadNewCoin(exchange: String, pair: String){
        launchIo {
            // The "1day" interval means each candle covers one day, so price, volume and percent
            // below are all daily figures.
            val data = Candle().getData(exchange, pair, "1day")
            // Fewer than two candles leave newCoin unchanged and send the message to errorBus instead.
            if (data.size > 1) {
                val mapData = data.map { MapperOHLCToHisData.map(it) }
                // When several exchanges share the name, lastOrNull takes the last match in
                // listExchange.
                val iconExchange = listExchange.lastOrNull { it.name == exchange }?.icon!!
                val nameExchange = listExchange.lastOrNull { it.name == exchange }?.name ?: exchange
                val coin = Favorite(
                    pair = pair,
                    icon = iconExchange,
                    exchange = nameExchange,
                    price = data[data.lastIndex - 1].closePrice.toDouble(),
                    volume = volumeRelative(data),
                    pricePercent = pricePercent(data),
                    ohlc = mapData
                )
                _newCoin.postValue(coin)
            } else {
                _errorBus.postValue("Coin not found")
            }
        }
    }



    /**
     * Nothing is posted after saving, so favoriteListFromDb shows the new row only after
     * loadFavorite runs again.
     */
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
     * The row is picked by its pair and exchange together.
     */
    fun deleteFavorite(pair: String, exchange: String) {
        launchIo {
            deleteFavoriteToDatabaseUseCase.doWork(
                DeleteFavoriteToDatabaseUseCase.Params(
                    daoFavorite,
                    pair,
                    exchange
                )
            )
        }
    }

    fun loadFavorite() {
        launchIo {
            val data = loadFavoriteFromDatabaseUseCase.doWork(
                LoadFavoriteFromDatabaseUseCase.Params(daoFavorite)
            )

            // An empty table posts nothing, so favoriteListFromDb keeps its previous value.
            if (data.isNotEmpty()) {
                _favoriteListFromDb.postValue(data as ArrayList<Favorite>)
            }
        }
    }

}
