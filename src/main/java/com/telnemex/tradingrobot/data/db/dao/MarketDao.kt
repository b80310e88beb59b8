/*
 * Declares the MarketEntity queries that MarketDao_Impl carries out: insert a batch, read all rows
 * in id order, and update one row matched by its primary key.
 */
package com.telnemex.tradingrobot.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnemex.tradingrobot.data.db.entity.MarketEntity

@Dao
interface MarketDao {

    @Insert
    suspend fun setData(list: List<MarketEntity>)

    @Query("SELECT * FROM MarketEntity ORDER BY id")
    suspend fun getDataAll(): List<MarketEntity>

    @Update
    suspend fun editData(marketEntity: MarketEntity)
}
