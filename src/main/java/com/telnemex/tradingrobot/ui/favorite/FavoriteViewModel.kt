/*
 * Loads saved favorite trading pairs, shows them, then refreshes each pair's price, relative
 * volume, price percent and OHLC history from candle data and saves the refreshed list.
 * loadFavorite reads the favorites on an IO coroutine and passes them to loadFavoriteToNetwork.
 * That method first awaits loadListTime for the active time tag, which it passes to
 * Candle().getData. Results reach the UI through two LiveData streams: favoriteListFromDb for
 * lists and errorBus for text messages.
 */
package com.telnemex.tradingrobot.ui.favorite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderFavorite
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderTime
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.ohlcToHisData
import com.telnemex.tradingrobot.utils.pricePercent
import com.telnemex.tradingrobot.utils.volumeRelative
import com.telnemex.tradingrobot.`when`.Candle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FavoriteViewModel(val app: Application) : AndroidViewModel(app) {
    private val updateFavoriteToDatabaseUseCase = UpdateFavoriteToDatabaseUseCase()
    private val loadFavoriteFromDatabaseUseCase = LoadFavoriteFromDatabaseUseCase()
    private val deleteFavoriteToDatabaseUseCase = DeleteFavoriteToDatabaseUseCase()
    private val daoFavorite = DatabaseProviderFavorite.provide(app.applicationContext).dao
    internal val loadTimeFromDatabaseUseCase = LoadTimeFromDatabaseUseCase()
    internal val daoTime = DatabaseProviderTime.provide(app.applicationContext).dao
    /**
     * A load posts to this twice: first with the stored values, then with the refreshed list after
     * every candle request has finished.
     */
    internal val _favoriteListFromDb: MutableLiveData<ArrayList<Favorite>> = MutableLiveData()
    val favoriteListFromDb: LiveData<ArrayList<Favorite>> get() = _favoriteListFromDb
    private val _errorBus: MutableLiveData<String> = MutableLiveData()
    val errorBus: LiveData<String> get() = _errorBus

    fun loadFavorite() {
        launchIo {
            val favorites = loadFavoriteFromDatabaseUseCase.doWork(
                LoadFavoriteFromDatabaseUseCase.Params(daoFavorite)
            )
            // An empty result posts only an error and starts no candle requests.
            if (favorites.isNotEmpty()) {
                val list = favorites as ArrayList<Favorite>
                _favoriteListFromDb.postValue(list)
                loadFavoriteToNetwork(list)
            } else {
                _errorBus.postValue("No favorites")
            }

        }
    }

    /**
     * The save runs on its own IO coroutine, so callers do not wait for it.
     */
    internal fun updateFavorite(favorites: List<Favorite>) {
        launchIo {
            updateFavoriteToDatabaseUseCase.doWork(
                UpdateFavoriteToDatabaseUseCase.Params(daoFavorite, favorites))
        }
    }

    /**
     * Returns as soon as the outer coroutine is launched, so callers do not wait for the refresh.
     * The exception caught from loadListTime ends it early with an error and no requests.
     */
    internal suspend fun loadFavoriteToNetwork(list: List<Favorite>) {

        val listFavoriteFresh = ArrayList<Favorite>()

        val listJob = ArrayList<Deferred<Boolean>>()

        val status = try {
            loadListTime()
        } catch (e: IllegalStateException) {
            _errorBus.postValue("No active time")
            return
        }

        // Requests are staggered, not batched: with three favorites they start about 1, 2 and 3
        // seconds after launch, while earlier ones may still be running.
        CoroutineScope(Dispatchers.IO).launch {
            list.forEach { favoriteItem ->

                // Requests are started one second apart
                delay(1000)

                // Each favorite gets its own scope with a fresh Job. The Favorite objects are
                // changed in place, so they are the same instances loadFavorite posted earlier.
                val job = CoroutineScope(Dispatchers.IO + Job()).async {
                    val listDataVolume =
                        Candle().getData(favoriteItem.exchange, favoriteItem.pair, status)
                    withContext(Dispatchers.IO) {
                        // Price is the close of the last candle. Fewer than two candles keep the
                        // stored values and are reported.
                        if (listDataVolume.size > 1) {
                            favoriteItem.price = listDataVolume.last().closePrice.toDouble()
                            favoriteItem.volume = volumeRelative(listDataVolume)
                            favoriteItem.pricePercent =
                                pricePercent(listDataVolume)
                            favoriteItem.ohlc = ohlcToHisData(listDataVolume)
                        } else _errorBus.postValue("Price not loaded for ${favoriteItem.pair}")
                        // Requests finish on different IO threads, so each add is locked. The
                        // fresh list is in completion order, not input order, and it also holds
                        // items whose data failed to load.
                        synchronized(listFavoriteFresh) {
                            listFavoriteFresh.add(favoriteItem)
                        }
                    }
                }
                listJob.add(job)
            }
            // Waits for every request before posting and saving, so the UI gets one complete
            // refreshed list.
            listJob.joinAll()
            _favoriteListFromDb.postValue(listFavoriteFresh)
            updateFavorite(listFavoriteFresh)
        }
    }

    // Resumes with the tag of the active time entry
    internal suspend fun loadListTime(): String = suspendCoroutine { continuation ->
        launchIo {
            val times = loadTimeFromDatabaseUseCase.doWork(
                LoadTimeFromDatabaseUseCase.Params(daoTime)
            )

            // Only the first active entry is used, and return@launchIo makes sure the continuation
            // is resumed once. If no entry is active, the exception reaches the catch in
            // loadFavoriteToNetwork.
            times.forEach {
                if (it.isActive) {
                    continuation.resume(it.tag)
                    return@launchIo
                }

            }
            continuation.resumeWithException(IllegalStateException("No active time entry"))
        }
    }

    /**
     * Deletes each favorite by pair and exchange, one after another, inside a single IO coroutine.
     * The posted list is not updated here.
     */
    fun deleteFavoriteList(list: List<Favorite>) {
        launchIo {
            for (favorite in list) {
                deleteFavoriteToDatabaseUseCase.doWork(
                    DeleteFavoriteToDatabaseUseCase.Params(daoFavorite,
                        favorite.pair, favorite.exchange))
            }
        }
    }
}
