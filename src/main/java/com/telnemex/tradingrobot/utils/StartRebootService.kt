/*
 * Sets up the alert alarm again after the device boots, because AlarmManager alarms are cleared on
 * reboot.
 */
package com.telnemex.tradingrobot.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StartRebootService: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The action match ignores case, and a null intent never matches.
        if (context != null && intent?.action.equals(Intent.ACTION_BOOT_COMPLETED, true))
            AlarmService(context).createAlarm()
    }

}
