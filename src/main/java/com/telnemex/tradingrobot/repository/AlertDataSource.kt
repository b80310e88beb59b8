/*
 * Forwards alert entity calls to an AlertDao passed in on each call and holds no state of its own;
 * every method asserts the dao is non-null with !!, so a null dao throws NullPointerException
 * before any query runs.
 */
package com.telnemex.tradingrobot.repository

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.db.entity.AlertEntity
import javax.inject.Inject

class AlertDataSource @Inject constructor() {

    suspend fun insertAlertDatabase(dao: AlertDao?, alert: AlertEntity) =
        dao!!.setData(alert)

    // Runs the query; the rows are not returned
    suspend fun getAlertDatabase(dao: AlertDao?) {
            dao!!.getDataAll()
    }

    suspend fun updateAlertsDatabase(dao: AlertDao?, list: List<AlertEntity>) =
            dao!!.updateData(list)

    suspend fun updateAlertDatabase(dao: AlertDao?, alert: AlertEntity) =
            dao!!.updateAlert(alert)

    suspend fun deleteAlertDatabase(dao: AlertDao?, pair: String, exchange: String, priceAlert: Double) =
        dao!!.deleteData(pair, exchange, priceAlert)

}
