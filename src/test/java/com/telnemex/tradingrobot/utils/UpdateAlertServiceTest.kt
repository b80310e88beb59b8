package com.telnemex.tradingrobot.utils

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAlertServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks DatabaseProviderAlert for the database of the current test's
     * application.
     */
    private val db get() = DatabaseProviderAlert.provide(app)
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    private var price = 0.0

    private fun stored() = runBlocking(Dispatchers.IO) {
        LoadAlertFromDatabaseUseCase().doWork(LoadAlertFromDatabaseUseCase.Params(db.dao)).orEmpty()
    }

    // Runs the service's check to its end, the bulk save of the last price of every alert.
    private fun start(intent: Intent?) {
        Robolectric.buildService(UpdateAlertService::class.java).create().get().onStartCommand(intent, 0, 1)
        val deadline = System.currentTimeMillis() + 30000
        // The loop stops when every stored priceNow matches or 30 s pass; after a timeout the
        // assertions fail rather than the test hanging. Idling the main looper lets work posted
        // there run.
        while (stored().any { abs(it.priceNow - price) > 1e-6 } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Before
    fun storeACrossedAlert() {
        ExchangeStandIn.start()
        price = ExchangeStandIn.market("Binance", "ETH/USDT")!!.mid
        runBlocking(Dispatchers.IO) {
            // Removes rows left by earlier tests, so stored().single() sees only this alert.
            db.clearAllTables()
            // The DOWN alert sits 2% above the current price, which is already below it; for
            // example, a mid of 2000 gives an alert at 2040.
            SaveAlertToDatabaseUseCase().doWork(SaveAlertToDatabaseUseCase.Params(db.dao,
                Alert("Binance", "binance", "ETH/USDT", 0.0, price * 1.02, true, false, "DOWN", 0L)))
        }
    }

    @Test
    fun theAlarmsIntentMarksAndNotifiesTheCrossedAlert() {
        AlarmService(app).createAlarm()
        // single() also fails the test if createAlarm armed no service alarm or more than one.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { it.operation != null && shadowOf(it.operation).isServiceIntent }
        start(shadowOf(alarm.operation).savedIntent)

        // A nonzero timeAlert marks the alert as reached.
        assertTrue(stored().single().timeAlert != 0L)
        assertEquals("ETH/USDT(Binance)", notifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun aRestartWithoutIntentStoresThePriceButMarksAndNotifiesNothing() {
        start(null)

        assertEquals(price, stored().single().priceNow, 1e-6)
        assertEquals(0L, stored().single().timeAlert)
        assertTrue(notifications.isEmpty())
    }
}
