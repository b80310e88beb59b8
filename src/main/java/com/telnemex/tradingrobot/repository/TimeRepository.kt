/*
 * Translates Time values to and from their database entities for a TimeDao passed into each call.
 * Inserts and updates map every Time and go through TimeDataSource, which hands the list to the
 * DAO's setData or editData. Reads call getDataAll on the DAO directly.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.TimeDao
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.data.mappers.TimeFromTimeDatabaseEntityMapper
import com.telnemex.tradingrobot.data.mappers.TimeToTimeDatabaseEntityMapper
import javax.inject.Inject

class TimeRepository @Inject constructor(
    private val timeDataSource: TimeDataSource,
    private val timeToTimeDatabaseEntityMapper: TimeToTimeDatabaseEntityMapper,
    private val timeFromTimeDatabaseEntityMapper: TimeFromTimeDatabaseEntityMapper
) {

    suspend fun insertTimeDatabase(
        dao: TimeDao,
        timeList: List<Time>,
    ) = timeDataSource.insertTimeDatabase(dao, timeList.map{ time ->
        timeToTimeDatabaseEntityMapper.map(time)
    })

    suspend fun getTimeFromDatabase(
        dao: TimeDao
    ): List<Time> {
        // TimeDataSource.getTimeDatabase returns nothing, so the rows are taken from the DAO here.
        // Each row gives one Time, and an empty table gives an empty list.
        return dao.getDataAll().map { time ->
            timeFromTimeDatabaseEntityMapper.map(time)
        }
    }

    suspend fun updateTimeDatabase(dao: TimeDao, timeList: List<Time>) =
        timeDataSource.updateTimeDatabase(dao,
            timeList.map { data -> timeToTimeDatabaseEntityMapper.map(data) }
        )
}
