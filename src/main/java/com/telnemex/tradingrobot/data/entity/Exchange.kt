/*
 * Holds an exchange's name, active flag, icon and a String-to-Int pair map.
 */
package com.telnemex.tradingrobot.data.entity

import java.util.HashMap

data class Exchange(
    val name: String,
    var isActive: Boolean,
    val pair: HashMap<String, Int>,
    var icon: String,
    var id: Long = 0,
)
