/*
 * Declares the TimeEntity queries that TimeDao_Impl carries out: insert a batch, read all rows in
 * id order, and update a batch matched by primary key.
 */
package com.telnemex.tradingrobot.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnemex.tradingrobot.data.db.entity.TimeEntity

@Dao
interface TimeDao {

    @Insert
    suspend fun setData(list: List<TimeEntity>)

    @Query("SELECT * FROM TimeEntity ORDER BY id")
    suspend fun getDataAll(): List<TimeEntity>

    @Update
    suspend fun editData(list: List<TimeEntity>)
}
