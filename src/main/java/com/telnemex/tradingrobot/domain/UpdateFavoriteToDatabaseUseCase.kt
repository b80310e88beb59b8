/*
 * Passes a list of favorites and its DAO to the injected repository's database update;
 * construction runs the Dagger component, so the lateinit repository is set before doWork.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.FavoriteRepository
import javax.inject.Inject

class UpdateFavoriteToDatabaseUseCase {
    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    init {
        DaggerSharedComponent.create().initializeUpdateFavoriteToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        // A null favorite list is sent as an empty list.
        favoriteRepository.updateFavoriteDatabase(params.dao, params.favorite ?: emptyList())
    }
    data class Params(val dao: FavoriteDao,val favorite: List<Favorite>?)
}
