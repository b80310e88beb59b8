package com.telnemex.tradingrobot.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderAlert
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.stub.exchange.ExchangeStandIn
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkManagerHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks DatabaseProviderAlert for the database of the current test's
     * application.
     */
    private val db get() = DatabaseProviderAlert.provide(app)

    private fun alert(priceAlert: Double, trend: String) =
        Alert("Binance", "binance", "BTC/USDT", 0.0, priceAlert, true, false, trend, 0L)

    private fun stored() = runBlocking(Dispatchers.IO) {
        LoadAlertFromDatabaseUseCase().doWork(LoadAlertFromDatabaseUseCase.Params(db.dao)).orEmpty()
    }

    // Built as WorkManager builds a worker: by the default factory, from WorkerParameters.
    private fun worker(): ListenableWorker {
        // This single thread serves both as the background executor and under the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // The parameters hold a random id, input data with NOTIFICATION_ID as 7L, no tags, no
        // runtime extras and run attempt 0. The progress and foreground updaters throw, so any
        // call to them fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(WorkManagerHelper.NOTIFICATION_ID to 7L), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
        // The default factory finds WorkManagerHelper by class name and constructs it by
        // reflection; the !! fails the test if no worker is made.
        return WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, WorkManagerHelper::class.java.name, params)!!
    }

    @Test
    fun crossedAlertsAreStoredAndNotifiedUncrossedIsLeftAlone() {
        ExchangeStandIn.start()
        val price = ExchangeStandIn.market("Binance", "BTC/USDT")!!.mid
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            // With a mid of 50000, the alerts sit at 49500 UP, 50500 DOWN and 49000 DOWN; only the
            // last has not been crossed.
            listOf(alert(price * 0.99, "UP"), alert(price * 1.01, "DOWN"), alert(price * 0.98, "DOWN")).forEach {
                SaveAlertToDatabaseUseCase().doWork(SaveAlertToDatabaseUseCase.Params(db.dao, it))
            }
        }

        // startWork returns a future that completes when the work ends.
        val result = worker().startWork()
        // doWork ends only once the check has stored the last price of every alert; the check's
        // requests finish on the main looper.
        val deadline = System.currentTimeMillis() + 30000
        // The loop ends on completion or after 30 s; result.get() below blocks if the work is
        // still not done.
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals(ListenableWorker.Result.success(), result.get())
        // Every alert, reached or not, must now hold the current price.
        assertTrue(stored().none { abs(it.priceNow - price) > 1e-6 })

        // A timeAlert of 0 means the alert was not reached.
        val (reached, waiting) = stored().partition { it.timeAlert != 0L }
        // Sorting keeps the check independent of the order the rows come back in.
        assertEquals(listOf(price * 0.99, price * 1.01), reached.map { it.priceAlert }.sorted())
        assertEquals(listOf(price * 0.98), waiting.map { it.priceAlert })
        assertEquals(price, waiting.single().priceNow, 1e-6)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel(WorkManagerHelper.NOTIFICATION_CHANNEL))
        // One notification for each alert reached, under ids that count on from NOTIFICATION_ID.
        assertEquals(2, shadowOf(manager).allNotifications.size)
        // Ids 7 and 8 are read; which alert got which id is not checked.
        val (posted, next) = listOf(7, 8).map { shadowOf(manager).getNotification(it) }
        // Only the presence of the second notification is checked; the first is read for its
        // content intent.
        assertNotNull(next)
        // The deep link that NavDeepLinkBuilder writes (NavController's keys are package-private).
        val open = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, open.component?.className)
        // The deep link's last destination must be the coin screen.
        assertEquals(R.id.coinMainFragment, open.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
        // Both reached alerts share this pair and exchange, so the arguments are the same
        // whichever alert got id 7.
        val args = open.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        assertEquals("BTC/USDT", args.getString("pair"))
        assertEquals("Binance", args.getString("exchange"))
    }
}
