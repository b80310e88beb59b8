/*
 * Holds a named time option with its tag, abbreviated label and active flag.
 */
package com.telnemex.tradingrobot.data.db.entity

data class TimeEntity(
    var id: Long = 0,

    val name: String,

    val tag: String,

    val abbreviated: String,

    val isActive: Boolean
)
