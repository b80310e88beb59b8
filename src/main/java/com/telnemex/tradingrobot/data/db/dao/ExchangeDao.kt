/*
 * Declares the ExchangeEntity queries: insert a batch, read all rows sorted by name rather than
 * id, and update one row matched by its primary key.
 */
package com.telnemex.tradingrobot.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnemex.tradingrobot.data.db.entity.ExchangeEntity

@Dao
interface ExchangeDao {

    @Insert
    suspend fun setData(list: List<ExchangeEntity>)

    @Query("SELECT * FROM ExchangeEntity ORDER BY name")
    suspend fun getDataAll(): List<ExchangeEntity>

    @Update
    suspend fun editData(exchangeEntity: ExchangeEntity)
}
