/*
 * Deletes one favorite through the injected FavoriteRepository, identified by pair and exchange
 * and using the DAO the caller supplies.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.FavoriteRepository

import javax.inject.Inject

class DeleteFavoriteToDatabaseUseCase {

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    init {
        // Runs in the constructor, and each instance builds its own component to fill
        // favoriteRepository before doWork can read it.
        DaggerSharedComponent.create().initializeDeleteFavoriteFromDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) : Unit {
        return favoriteRepository.deleteFavoriteDatabase(params.dao,params.pair,params.exchange)
    }

    data class Params(val dao: FavoriteDao, val pair: String, val exchange: String)

}
