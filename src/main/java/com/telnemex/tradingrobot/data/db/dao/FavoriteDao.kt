/*
 * Declares the FavoriteEntity queries that FavoriteDao_Impl carries out: insert one favourite,
 * read all in id order, update a list by primary key, and delete every row with a given pair and
 * exchange.
 */
package com.telnemex.tradingrobot.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnemex.tradingrobot.data.db.entity.FavoriteEntity

@Dao
interface FavoriteDao {

    @Insert
    suspend fun setData(favoriteEntity: FavoriteEntity)

    @Query("SELECT * FROM FavoriteEntity ORDER BY id")
    suspend fun getDataAll(): List<FavoriteEntity>

    @Update
    suspend fun updateData(list: List<FavoriteEntity>)

    @Query("DELETE FROM FavoriteEntity WHERE pair = :pair AND exchange = :exchange")
    suspend fun deleteData(pair: String, exchange: String)
}
