/*
 * Lists six intervals from 1min to 1day, each with a long and a short code such as "1hour" and
 * "1h". Only 1min has its flag set to true.
 */
package com.telnemex.tradingrobot.main

import com.telnemex.tradingrobot.data.entity.Time

val listTime = listOf(
    Time("1min", true, "1min", "1m"),
    Time("5min", false, "5min", "5m"),
    Time("15min", false, "15min", "15m"),
    Time("30min", false, "30min", "30m"),
    Time("1hour", false, "1hour", "1h"),
    Time("1day", false, "1day", "1d")
)
