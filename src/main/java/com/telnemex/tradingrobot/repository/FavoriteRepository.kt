/*
 * Translates between domain Favorite and FavoriteEntity with the two injected mappers, sending
 * writes through FavoriteDataSource and reading rows straight from the DAO the caller supplies.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.data.mappers.FavoriteFromFavoriteDatabaseEntityMapper
import com.telnemex.tradingrobot.data.mappers.FavoriteToFavoriteDatabaseEntityMapper
import javax.inject.Inject

class FavoriteRepository @Inject constructor(
        private val favoriteDataSource: FavoriteDataSource,
        private val favoriteToFavoriteDatabaseEntityMapper: FavoriteToFavoriteDatabaseEntityMapper,
        private val favoriteFromFavoriteDatabaseEntityMapper: FavoriteFromFavoriteDatabaseEntityMapper
) {

    suspend fun insertFavoriteDatabase(dao: FavoriteDao, favorite: Favorite) =
            favoriteDataSource.insertFavoriteDatabase(dao, favoriteToFavoriteDatabaseEntityMapper.map(favorite))

    /**
     * Reads the DAO directly rather than through FavoriteDataSource, mapping each row to Favorite;
     * an empty table gives an empty list.
     */
    suspend fun getFavoriteFromDatabase(dao: FavoriteDao) : List<Favorite> = dao.getDataAll()
            .map { favoriteFromFavoriteDatabaseEntityMapper.map(it) }

    /**
     * This is the only method here with a nullable dao; a null reaches the data source's !! and
     * throws NullPointerException.
     */
    suspend fun updateFavoriteDatabase(dao: FavoriteDao?, favoriteList: List<Favorite>) =
            favoriteDataSource.updateFavoriteDatabase(dao, favoriteList.map { favoriteToFavoriteDatabaseEntityMapper.map(it) })

    suspend fun deleteFavoriteDatabase(dao: FavoriteDao, pair: String, exchange: String) =
        favoriteDataSource.deleteFavoriteDatabase(dao, pair, exchange)

}
