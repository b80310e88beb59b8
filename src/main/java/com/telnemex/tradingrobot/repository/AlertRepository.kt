/*
 * Converts between the domain Alert and AlertEntity with the two injected mappers: writes map
 * Alert to AlertEntity and then go through AlertDataSource, while reads call the DAO directly and
 * map each row back. The DAO is never stored; the caller supplies it on every call.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.data.mappers.AlertFromAlertDatabaseEntityMapper
import com.telnemex.tradingrobot.data.mappers.AlertToAlertDatabaseEntityMapper
import javax.inject.Inject

class AlertRepository @Inject constructor(
    private val alertDataSource: AlertDataSource,
    private val alertToAlertDatabaseEntityMapper: AlertToAlertDatabaseEntityMapper,
    private val alertFromAlertDatabaseEntityMapper: AlertFromAlertDatabaseEntityMapper
) {

    suspend fun insertAlertDatabase(dao: AlertDao, alert: Alert) =
            alertDataSource.insertAlertDatabase(dao, alertToAlertDatabaseEntityMapper.map(alert))

    /**
     * Reads the DAO directly rather than through AlertDataSource, so the mapped rows reach the
     * caller; an empty table yields an empty list.
     */
    suspend fun getAlertFromDatabase(dao: AlertDao) : List<Alert> = dao.getDataAll()
        .map { alertFromAlertDatabaseEntityMapper.map(it) }

    suspend fun updateAlertsDatabase(dao: AlertDao, alertList: List<Alert>) =
            alertDataSource.updateAlertsDatabase(dao, alertList.map { alertToAlertDatabaseEntityMapper.map(it) })

    /**
     * Only this method accepts a nullable dao; a null passes through and throws at the data
     * source's !!.
     */
    suspend fun updateAlertDatabase(dao: AlertDao?, alert: Alert) =
        alertDataSource.updateAlertDatabase(dao, alertToAlertDatabaseEntityMapper.map(alert))

    suspend fun deleteAlertDatabase(dao: AlertDao, pair: String, exchange: String, priceAlert: Double) =
        alertDataSource.deleteAlertDatabase(dao, pair, exchange, priceAlert)

}
