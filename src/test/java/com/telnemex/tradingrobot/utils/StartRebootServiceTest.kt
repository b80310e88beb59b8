/*
 * Checks that a boot-completed broadcast arms one RTC_WAKEUP alarm repeating every two minutes,
 * whose PendingIntent starts UpdateAlertService. It also checks that another action arms nothing.
 * Alarms are read from Robolectric's shadow AlarmManager and filtered to those aimed at that
 * service.
 */
package com.telnemex.tradingrobot.utils

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartRebootServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    // The alarms whose PendingIntent starts UpdateAlertService (WorkManager may arm its own).
    private fun alertAlarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        .scheduledAlarms.filter {
            it.operation != null &&
                shadowOf(it.operation).savedIntent.component?.className == UpdateAlertService::class.java.name
        }

    @Test
    fun bootCompletedArmsTheAlarmThatStartsUpdateAlertService() {
        // Starting from none means the single alarm found afterwards was armed by this broadcast.
        assertTrue(alertAlarms().isEmpty())

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The broadcast reaches the receiver through the main looper, so idling it runs onReceive.
        shadowOf(Looper.getMainLooper()).idle()

        val alarm = alertAlarms().single()
        assertTrue(shadowOf(alarm.operation).isServiceIntent)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // 120000 ms is two minutes.
        assertEquals(120000L, alarm.interval)
    }

    @Test
    fun anotherActionArmsNothing() {
        // Calls onReceive directly, so only the receiver's check of the action decides whether an
        // alarm is armed.
        StartRebootService().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        assertTrue(alertAlarms().isEmpty())
    }
}
