/*
 * Turns an Alert model back into an AlertEntity for storage. It copies every field by name, the
 * reverse of the entity-to-model alert mapper.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.AlertEntity
import com.telnemex.tradingrobot.data.entity.Alert

import javax.inject.Inject

class AlertToAlertDatabaseEntityMapper @Inject constructor() {

    fun map(from: Alert): AlertEntity {
        // timeAlert is copied as-is. The reverse mapper turns a stored null into 0L, so a row read
        // and written back stores 0 where it held null.
        return AlertEntity(
            id = from.id,
            exchange = from.exchange,
            icon = from.icon,
            pair = from.pair,
            priceNow = from.priceNow,
            priceAlert = from.priceAlert,
            timeAlert = from.timeAlert,
            isActive = from.isActive,
            isSelected = from.isSelected,
            trend = from.trend
        )
    }

}
