package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.TimeDao
import com.telnemex.tradingrobot.data.db.entity.TimeEntity
import javax.inject.Inject

class TimeDataSource @Inject constructor() {
    /**
     * Passes the whole list to the DAO in one setData call; updateTimeDatabase does likewise
     * through editData.
     */
    suspend fun insertTimeDatabase(
        dao: TimeDao,
        timeList: List<TimeEntity>
    ) = dao.setData(timeList)

    // Queries all rows; the loaded list is not handed back to the caller.
    suspend fun getTimeDatabase(dao: TimeDao) {
        dao.getDataAll()
    }

    suspend fun updateTimeDatabase(
        dao: TimeDao,
        timeList: List<TimeEntity>
    ) = dao.editData(timeList)

}
