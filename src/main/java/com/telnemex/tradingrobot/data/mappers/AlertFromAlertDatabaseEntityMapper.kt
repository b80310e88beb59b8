/*
 * Turns a stored AlertEntity row into the app's Alert model, copying each field by name and
 * converting only the alert time.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.AlertEntity
import com.telnemex.tradingrobot.data.entity.Alert

import javax.inject.Inject

class AlertFromAlertDatabaseEntityMapper @Inject constructor() {

    fun map(from: AlertEntity): Alert {
        // A null timeAlert becomes 0L; any other value goes through toLong(), so the model always
        // has a non-null Long time.
        return Alert(
            exchange = from.exchange,
            icon = from.icon,
            pair = from.pair,
            priceNow = from.priceNow,
            priceAlert = from.priceAlert,
            timeAlert = from.timeAlert?.toLong() ?: 0L,
            isActive = from.isActive,
            isSelected = from.isSelected,
            trend = from.trend,
            id = from.id
        )
    }

}
