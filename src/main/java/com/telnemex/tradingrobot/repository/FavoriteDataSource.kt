/*
 * Passes favorite entity calls straight to the FavoriteDao given per call and keeps no state; each
 * method asserts the dao with !!, so null throws NullPointerException.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao
import com.telnemex.tradingrobot.data.db.entity.FavoriteEntity
import javax.inject.Inject

class FavoriteDataSource @Inject constructor() {

    suspend fun insertFavoriteDatabase(dao: FavoriteDao?, favorite: FavoriteEntity) =
        dao!!.setData(favorite)

    // Runs the query; the rows are not returned
    suspend fun getFavoriteDatabase(dao: FavoriteDao?) {
            dao!!.getDataAll()
    }

    suspend fun updateFavoriteDatabase(dao: FavoriteDao?, list: List<FavoriteEntity>) =
            dao!!.updateData(list)

    /**
     * Removes by pair and exchange only, both forwarded unchanged; the DAO decides which rows
     * match.
     */
    suspend fun deleteFavoriteDatabase(dao: FavoriteDao?, pair: String, exchange: String) =
        dao!!.deleteData(pair, exchange)

}
