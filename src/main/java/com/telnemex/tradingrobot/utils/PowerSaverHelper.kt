package com.telnemex.tradingrobot.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

object PowerSaverHelper {

    /**
     * Asks the user to leave battery optimisation for packageName, so that the alert alarm keeps
     * running. When the package is already left out, the settings list opens only if
     * alsoWhenWhiteListed is true. Returns the intent started, or null when nothing was asked.
     */
    fun prepareIntentForWhiteListingOfBatteryOptimization(
        context: Context,
        packageName: String,
        alsoWhenWhiteListed: Boolean
    ): Intent? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val intent = when {
            !powerManager.isIgnoringBatteryOptimizations(packageName) ->
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
            alsoWhenWhiteListed -> Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            else -> return null
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return null
        context.startActivity(intent)
        return intent
    }
}
