/*
 * Saves one Favorite by passing it and the caller's FavoriteDao to a FavoriteRepository that is
 * injected during construction.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.FavoriteRepository
import javax.inject.Inject

class SaveFavoriteToDatabaseUseCase {

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    /**
     * A new component is created for each instance. Until this injection runs, reading
     * favoriteRepository throws because the field is lateinit.
     */
    init {
        DaggerSharedComponent
            .create()
            .initializeSaveFavoriteToDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) {
        favoriteRepository.insertFavoriteDatabase(params.dao, params.favorite)
    }

    data class Params(
        val dao: FavoriteDao,
        val favorite: Favorite
    )
}
