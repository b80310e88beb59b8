/*
 * Turns a stored TimeEntity row into the Time model, copying name, active flag, tag, abbreviated
 * and id unchanged.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.TimeEntity
import com.telnemex.tradingrobot.data.entity.Time

import javax.inject.Inject

class TimeFromTimeDatabaseEntityMapper @Inject constructor() {

    fun map(from: TimeEntity): Time {
        // No field is converted, so null handling is whatever the two types declare.
        return Time(
            name = from.name,
            isActive = from.isActive,
            tag = from.tag,
            abbreviated = from.abbreviated,
            id = from.id
        )
    }

}
