/*
 * Turns a Time model into a TimeEntity for storage. It copies id, name, tag, abbreviated and
 * active flag by name, the reverse of the entity-to-model time mapper.
 */
package com.telnemex.tradingrobot.data.mappers

import com.telnemex.tradingrobot.data.db.entity.TimeEntity
import com.telnemex.tradingrobot.data.entity.Time

import javax.inject.Inject

class TimeToTimeDatabaseEntityMapper @Inject constructor() {

    fun map(from: Time): TimeEntity {
        return TimeEntity(
            id = from.id,
            name = from.name,
            tag = from.tag,
            abbreviated = from.abbreviated,
            isActive = from.isActive
        )
    }

}
