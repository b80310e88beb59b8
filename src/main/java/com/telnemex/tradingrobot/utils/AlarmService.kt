/*
 * Schedules a repeating wake-up alarm that starts UpdateAlertService. The first trigger is
 * whatever timeNow() returns, read as wall-clock milliseconds under RTC_WAKEUP.
 */
package com.telnemex.tradingrobot.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class AlarmService(val context: Context) {
    private val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun createPending(context: Context): PendingIntent {
        // Request code 0 and FLAG_CANCEL_CURRENT cancel any matching earlier PendingIntent before
        // a new one is made.
        return PendingIntent.getService(
            context,
            0,
            Intent(context, UpdateAlertService::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    fun createAlarm() {
        // Repeats roughly every two minutes
        alarmMgr.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            timeNow(),
            120000L,
            createPending(context)
        )
    }

}
