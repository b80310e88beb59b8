/*
 * Loads favorites through the injected FavoriteRepository, forwarding the DAO from Params on each
 * doWork call.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.FavoriteRepository

import javax.inject.Inject

class LoadFavoriteFromDatabaseUseCase  {

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    init {
        // Injects at construction time; favoriteRepository is lateinit, so reading it before this
        // completes would throw.
        DaggerSharedComponent.create().initializeLoadFavoriteFromDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) : List<Favorite> {
        return favoriteRepository.getFavoriteFromDatabase(params.dao)
    }

    data class Params(val dao: FavoriteDao)

}
