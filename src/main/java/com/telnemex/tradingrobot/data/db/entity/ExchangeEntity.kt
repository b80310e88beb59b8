/*
 * Describes one exchange, whose pair map ties each String key to an Int.
 */
package com.telnemex.tradingrobot.data.db.entity

data class ExchangeEntity(
    var id: Long = 0,

    val name: String,

    val isActive: Boolean,

    val pair: HashMap<String, Int>,

    val icon: String
)
