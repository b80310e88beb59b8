/*
 * Checks stored price alerts against current market prices and posts a notification for each alert
 * that is reached. Each start command launches a background coroutine that loads the alerts,
 * fetches one-minute candles for each alert one second apart, and sets each alert's current price
 * from the last candle's close. It then compares that price with the alert level according to the
 * alert's trend. A triggered alert is stamped with the time, saved at once, and shown as a
 * high-priority notification that opens the coin screen. Afterwards every alert that received a
 * price is written back in one batch.
 */
package com.telnemex.tradingrobot.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase
import com.telnemex.tradingrobot.`when`.Candle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class UpdateAlertService : Service() {

    private lateinit var daoAlert: AlertDao
    private lateinit var loadAlertFromDatabaseUseCase: LoadAlertFromDatabaseUseCase
    private lateinit var updateAlertToDatabaseUseCase: UpdateAlertToDatabaseUseCase
    private lateinit var updateAlertsToDatabaseUseCase: UpdateAlertsToDatabaseUseCase

    override fun onCreate() {
        super.onCreate()
        // The system runs onCreate before any onStartCommand, so these lateinit fields are set
        // before loadAlert reads them.
        daoAlert = DatabaseProviderAlert.provide(baseContext.applicationContext).dao
        updateAlertsToDatabaseUseCase = UpdateAlertsToDatabaseUseCase()
        updateAlertToDatabaseUseCase = UpdateAlertToDatabaseUseCase()
        loadAlertFromDatabaseUseCase = LoadAlertFromDatabaseUseCase()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start gets a fresh scope that no field keeps, so starts that overlap run their
        // checks independently and nothing here cancels them.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            loadAlert(intent = intent)
        }
        // After a sticky restart with no pending start, the intent arrives as null, so prices are
        // still fetched and saved but alertCheckFun posts nothing.
        return START_STICKY
    }

    private suspend fun loadAlert(intent: Intent?) {
        val listAlert = loadAlertFromDatabaseUseCase
            .doWork(params = LoadAlertFromDatabaseUseCase.Params(dao = daoAlert))
        // An empty table skips the network calls and the batch update.
        if (listAlert.isNotEmpty()) {
            loadAlertToNetwork(listAlert = listAlert, intent = intent)
        }
    }

    private suspend fun updateAlerts(listAlert: List<Alert>) {
        updateAlertsToDatabaseUseCase.doWork(params = UpdateAlertsToDatabaseUseCase.Params(dao = daoAlert, alert = listAlert))
    }

    private suspend fun loadAlertToNetwork(listAlert: List<Alert>, intent: Intent?) {
        val listAlertResult = arrayListOf<Alert>()
        // Requests are started one after another but run concurrently. listAlertResult fills in
        // completion order, not input order.
        val listDeferred = arrayListOf<Deferred<Any>>()
        val frame = "1min"
        for (alert in listAlert) {
            // The pause comes before each request, so three alerts start their fetches at about 1,
            // 2 and 3 seconds.
            delay(1000)
            // The block runs on the main dispatcher, so the appends to the plain ArrayList all
            // happen on one thread before joinAll returns.
            val deferred = CoroutineScope(Job() + Dispatchers.Main).async {
                val candle = Candle().getData(alert.exchange, alert.pair, frame)
                withContext(Dispatchers.Main) {
                    // If the fetch or this conversion throws, for example when last() meets an
                    // empty candle list, that deferred fails and the alert is never added. It then
                    // drops out of both the check and the batch update.
                    alert.priceNow = candle.last().closePrice.toDouble()
                    listAlertResult.add(alert)
                }
            }
            listDeferred.add(deferred)
        }
        // joinAll waits for every deferred but does not rethrow their failures.
        listDeferred.joinAll()
        // Alerts that fire are saved one by one inside the check, and the batch below saves them
        // again together with the rest.
        alertCheckFun(listAlert = listAlertResult, intent = intent)
        updateAlerts(listAlert = listAlertResult)
    }

    private suspend fun updateAlert(alert: Alert) {
        updateAlertToDatabaseUseCase.doWork(params = UpdateAlertToDatabaseUseCase.Params(dao = daoAlert, alert = alert))
    }

    private suspend fun alertCheckFun(listAlert: List<Alert>, intent: Intent?) {
        if (intent != null) {
            // A missing extra gives 0. Each notification in one pass takes the next id, so none
            // replaces another.
            var idNotification = intent.getLongExtra(NOTIFICATION_ID, 0).toInt()
            for (alert in listAlert) {
                // Only alerts whose timeAlert is still 0 are checked, so writing timeNow() into a
                // fired alert and saving it is what stops it firing again on later passes.
                if (alert.timeAlert == 0L){
                    if (alert.isActive) {
                        // With level 100 and price 100.5, an UP alert fires and a DOWN alert does
                        // not. A trend other than UP or DOWN never fires.
                        when {
                            (alert.trend == "UP") and (alert.priceNow >= alert.priceAlert) -> {
                                alert.timeAlert = timeNow()
                                updateAlert(alert = alert)
                                sendNotification(id = idNotification++, alert = alert)
                            }
                            (alert.trend == "DOWN") and (alert.priceNow <= alert.priceAlert) -> {
                                alert.timeAlert = timeNow()
                                updateAlert(alert = alert)
                                sendNotification(id = idNotification++, alert = alert)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val NOTIFICATION_ID = "appName_notification_id"
        const val NOTIFICATION_WORK = "appName_notification_work"
        const val NOTIFICATION_CHANNEL = "appName_channel_01"
        const val NOTIFICATION_NAME = "appName"
    }

    private fun sendNotification(id: Int, alert: Alert) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(NOTIFICATION_ID, id)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A pair "ethbtc" gives a title of ETHBTC followed by the exchange in parentheses.
        val title = "${alert.pair.uppercase(Locale.getDefault())}(${alert.exchange})"
        val message = "The price has reached the level of ${formatDoubleToString(x = alert.priceAlert)}"
        // Because putExtra ran above, the extras hold the id, and exchange and pair are added to
        // become the destination's arguments.
        val bundle = intent.extras
        bundle?.putString("exchange", alert.exchange)
        bundle?.putString("pair", alert.pair)

        // The pending intent opens MainActivity at coinMainFragment in the mobile_navigation graph
        // with those arguments.
        val pendingIntent = NavDeepLinkBuilder(baseContext.applicationContext)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.coinMainFragment)
            .setArguments(bundle)
            .createPendingIntent()
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.crypto)
            .setContentTitle(title)
            .setContentText(message)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // Priority only matters below Android O. From O onward, the channel's high importance
        // decides how the notification is shown.
        builder.priority = NotificationCompat.PRIORITY_MAX
        // The channel is created on every notification. For an existing id its sound, lights and
        // vibration keep their first values, so later changes here do not apply where the channel
        // already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL)
            val ringtoneManager = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val channel =
                NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Values alternate between milliseconds of waiting and vibrating, starting with a 100
            // ms wait.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            channel.setSound(ringtoneManager, audioAttributes)
            notificationManager.createNotificationChannel(channel)
        }
        // A repeated id replaces the earlier notification with that id.
        notificationManager.notify(id, builder.build())
    }
}
