/*
 * Declares the queries for the AlertEntity table: insert one alert, read every alert in id order,
 * update one alert or a list of them by primary key, and delete the rows that match a pair, an
 * exchange and an alert price.
 */
package com.telnemex.tradingrobot.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnemex.tradingrobot.data.db.entity.AlertEntity

@Dao
interface AlertDao {

    @Insert
    suspend fun setData(alertEntity: AlertEntity)

    @Query("SELECT * FROM AlertEntity ORDER BY id")
    fun getDataAll(): List<AlertEntity>

    @Update
    suspend fun updateData(list: List<AlertEntity>)

    @Update
    suspend fun updateAlert(alertEntity: AlertEntity)

    @Query("DELETE FROM AlertEntity WHERE pair = :pair AND exchange = :exchange AND priceAlert = :priceAlert")
    suspend fun deleteData(pair: String, exchange: String, priceAlert: Double)
}
