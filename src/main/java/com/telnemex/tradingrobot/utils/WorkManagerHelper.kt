/*
 * Runs as a WorkManager job that checks stored price alerts against current market prices and
 * posts a notification for each alert that fires. doWork blocks on loadAlert, which reads alerts
 * through the load use case and, if there are any, requests one-minute candles for each alert's
 * exchange and pair. Once all requests are joined, alertCheckFun compares each fetched price with
 * its target, saves and notifies every alert that fires, and then the whole fetched list is
 * written back. One AlertDao instance is shared by the load, single-update and bulk-update use
 * cases.
 */
package com.telnemex.tradingrobot.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase
import com.telnemex.tradingrobot.network.entity.OHLC
import com.telnemex.tradingrobot.`when`.Candle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WorkManagerHelper(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Opened when the worker is built; the load, single-update and bulk-update use cases all
     * receive this same DAO through their Params.
     */
    private val daoAlert: AlertDao = DatabaseProviderAlert.provide(context).dao
    private val updateAlertsToDatabaseUseCase: UpdateAlertsToDatabaseUseCase = UpdateAlertsToDatabaseUseCase()
    private val updateAlertToDatabaseUseCase: UpdateAlertToDatabaseUseCase = UpdateAlertToDatabaseUseCase()
    private val loadAlertFromDatabaseUseCase: LoadAlertFromDatabaseUseCase = LoadAlertFromDatabaseUseCase()

    companion object {
        // Key used both to read the starting notification id from inputData and to put that id
        // into the notification intent's extras.
        const val NOTIFICATION_ID = "appName_notification_id"
        const val NOTIFICATION_WORK = "appName_notification_work"
        const val NOTIFICATION_CHANNEL = "appName_channel_01"
        const val NOTIFICATION_NAME = "appName"
    }

    /**
     * Blocks until loadAlert has finished, so success is returned only after the alerts are checked,
     * and exceptions thrown inside the coroutine reach this catch.
     */
    override fun doWork(): Result {
        return try {
            runBlocking(Dispatchers.IO) {
                //do download
                loadAlert()
            }
            // Return Result.
            Result.success()
        } catch (e: Exception) {
            // Reached by exceptions from the database use cases or from posting notifications. A
            // candle fetch that throws inside its async block stays stored in that Deferred,
            // because joinAll waits without rethrowing, so it does not lead to failure here.
            Result.failure()
        }
    }

    private suspend fun loadAlert() {
        //get data from DB
        val paramsAlert = LoadAlertFromDatabaseUseCase.Params(daoAlert)
        val getAlert: List<Alert> = loadAlertFromDatabaseUseCase.doWork(paramsAlert)
        // With no alerts, no network request is made and the run still succeeds.
        if (getAlert.isNotEmpty()) {
            loadAlertToNetwork(getAlert)
        }
    }

    private suspend fun updateAlerts(list: List<Alert>) {
        val params = UpdateAlertsToDatabaseUseCase.Params(daoAlert, list)
        updateAlertsToDatabaseUseCase.doWork(params)
    }

    private suspend fun loadAlertToNetwork(getAlert: List<Alert>) {
        val alertData: MutableList<Alert> =
            mutableListOf()
        val requests = mutableListOf<Deferred<Boolean>>()
        val timeFrame = "1min"
        getAlert.forEach {
            // Starts are spaced one second apart, so with 3 alerts the last request begins about 3
            // seconds after this loop is entered.
            delay(1000)
            // Each request runs in its own scope with a fresh Job rather than as a child of
            // runBlocking, so one failing fetch does not cancel the others.
            requests.add(CoroutineScope(Dispatchers.Main + Job()).async {
                val ohlcData: List<OHLC> =
                    Candle().getData(it.exchange, it.pair, timeFrame)
                // The alert is changed and appended only on the main thread, so the shared
                // unsynchronized list is never written from two threads at once. An empty candle
                // list makes last() throw, and that alert is then missing from alertData, so it is
                // neither checked nor saved.
                withContext(Dispatchers.Main) {
                    it.priceNow = ohlcData.last().closePrice.toDouble()
                    alertData.add(it)
                }
            })
        }
        // Waits for every request to finish. alertData holds only the alerts whose fetch
        // succeeded, in completion order rather than database order.
        requests.joinAll()
        //all data from network is downloaded and added to array
        alertCheckFun(alertData)
        // Saves every fetched alert with its new priceNow. Triggered alerts were already saved one
        // by one with their timeAlert.
        updateAlerts(alertData)
    }

    private suspend fun updateAlert(alert: Alert) {
        val alertParams = UpdateAlertToDatabaseUseCase.Params(daoAlert, alert)
        updateAlertToDatabaseUseCase.doWork(alertParams)
    }

    private suspend fun alertCheckFun(alertData: List<Alert>) {
        // Each notification in one run takes the next id, counting from inputData's (0 if
        // absent), so none replaces another.
        var idNotification = inputData.getLong(NOTIFICATION_ID, 0).toInt()
        alertData.forEach {
            // Only active alerts whose timeAlert is still 0 are checked, so an alert that has
            // fired is skipped on later runs while its timeAlert stays non-zero. A trend other
            // than UP or DOWN never fires.
            if (it.timeAlert == 0L && it.isActive) {
                if (it.trend == "UP") {
                    // UP fires at or above the target: with priceAlert 100, a priceNow of 100 or
                    // 101 fires, but 99.5 does not.
                    if (it.priceNow >= it.priceAlert) {
                        //alert action
                        it.timeAlert = timeNow()
                        // The stamped alert is stored before the notification is posted, so the
                        // stamp is kept even if posting then throws.
                        updateAlert(it)
                        sendNotification(idNotification++, it)
                    }
                } else if (it.trend == "DOWN") {
                    if (it.priceNow <= it.priceAlert) {
                        //alert action
                        it.timeAlert = timeNow()
                        updateAlert(it)
                        sendNotification(idNotification++, it)
                    }
                }
            }
        }
    }

    private fun sendNotification(id: Int, alert: Alert) {
        val mainActivity = Intent(applicationContext, MainActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        mainActivity.putExtra(NOTIFICATION_ID, id)
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = "${alert.pair.toUpperCase()}(${alert.exchange})"
        val summary = "The price has reached the level of ${formatDoubleToString(alert.priceAlert)}"

        // The mainActivity intent itself is never launched. Only its extras bundle is used: it
        // holds the id put above, gets exchange and pair added, and becomes the deep link's
        // arguments, so tapping the notification opens coinMainFragment for this alert's market.
        val bArg = mainActivity.extras
        bArg?.putString("exchange", alert.exchange)
        bArg?.putString("pair", alert.pair)
        val coinMainPendingIntent: PendingIntent =
            NavDeepLinkBuilder(context.applicationContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.coinMainFragment)
                .setArguments(bArg)
                .createPendingIntent()
        val builderMessage = NotificationCompat.Builder(
            applicationContext, NOTIFICATION_CHANNEL
        )
            .setSmallIcon(R.drawable.crypto)
            .setContentTitle(title)
            .setContentText(summary)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(coinMainPendingIntent)
            .setAutoCancel(true)
        // Priority controls how the notification is shown below Android O. From O on, the
        // channel's IMPORTANCE_HIGH takes that role.
        builderMessage.setPriority(NotificationCompat.PRIORITY_MAX)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builderMessage.setChannelId(NOTIFICATION_CHANNEL)
            val notificationSound: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL,
                NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).also {
                it.enableLights(true)
                it.lightColor = Color.RED
                it.enableVibration(true)
                it.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                it.setSound(notificationSound, audioAttributes)
            }
            // This is called for every notification. Once the channel exists, Android keeps its
            // existing sound, light and vibration settings, so changes to them here only take
            // effect where the channel has not yet been created.
            notificationManager.createNotificationChannel(channel)
        }
        val builder = builderMessage.build()
        // If a later run starts from the same inputData id, its notifications reuse those ids and
        // replace any that are still shown from the earlier run.
        notificationManager.notify(id, builder)
    }
}
