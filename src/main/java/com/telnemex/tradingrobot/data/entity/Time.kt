/*
 * Holds a named time entry with its tag, abbreviated form and active flag.
 */
package com.telnemex.tradingrobot.data.entity

data class Time(
    var name: String,
    var isActive: Boolean,
    var tag : String,
    var abbreviated : String,
    var id: Long = 0,
)
