/*
 * Runs the app's single activity. On creation it opens the exchange, market and time DAOs,
 * schedules an alarm, connects the toolbar and bottom navigation to the nav controller, and starts
 * loading an interstitial ad. Inside launchIo blocks it seeds the three tables from the in-code
 * lists through the save use cases. For exchanges it adds only entries whose names are missing.
 * The load functions wrap launchIo callbacks as suspend functions with suspendCoroutine. A
 * SharedPreferences flag makes the periodic background job get enqueued only once.
 */
package com.telnemex.tradingrobot

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.db.dao.ExchangeDao
import com.telnemex.tradingrobot.data.db.dao.MarketDao
import com.telnemex.tradingrobot.data.db.dao.TimeDao
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderExchange
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderMarket
import com.telnemex.tradingrobot.data.db.database.DatabaseProviderTime
import com.telnemex.tradingrobot.data.entity.Exchange
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.databinding.ActivityMainBinding
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveMarketToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveTimeToDatabaseUseCase
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.main.listMarket
import com.telnemex.tradingrobot.main.listTime
import com.telnemex.tradingrobot.`object`.ButtonBack
import com.telnemex.tradingrobot.utils.AlarmService
import com.telnemex.tradingrobot.utils.PowerSaverHelper
import com.telnemex.tradingrobot.utils.APP
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.launchIo
import com.telnemex.tradingrobot.utils.WorkManagerHelper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MainActivity : AppCompatActivity() {
    private lateinit var daoExchange: ExchangeDao
    private lateinit var daoMarket: MarketDao
    private lateinit var daoTime: TimeDao
    /**
     * Null until a load succeeds, and cleared again when loading fails or once the ad is shown. A
     * non-null value therefore means an ad is loaded and not yet displayed.
     */
    var mInterstitialAd: InterstitialAd? = null

    lateinit var mToolbar: Toolbar
    lateinit var navView: BottomNavigationView
    lateinit var bp: BillingProcessor
    lateinit var buttonBack: ButtonBack
    private lateinit var pref: SharedPreferences
    private lateinit var mBinding: ActivityMainBinding
    private val saveExchangeToDatabaseUseCase = SaveExchangeToDatabaseUseCase()
    private val saveMarketToDatabaseUseCase = SaveMarketToDatabaseUseCase()
    private val saveTimeToDatabaseUseCase = SaveTimeToDatabaseUseCase()
    val loadExchangeFromDatabaseUseCase = LoadExchangeFromDatabaseUseCase()
    val loadMarketFromDatabaseUseCase = LoadMarketFromDatabaseUseCase()
    val loadTimeFromDatabaseUseCase = LoadTimeFromDatabaseUseCase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This preferences file holds the "work enter" flag that firstEntryApp reads and
        // setOneTimeWorkRequest sets.
        pref = getSharedPreferences("Scanner", MODE_PRIVATE)
        daoExchange = DatabaseProviderExchange.provide(applicationContext).dao
        daoMarket = DatabaseProviderMarket.provide(applicationContext).dao
        daoTime = DatabaseProviderTime.provide(applicationContext).dao

        AlarmService(this).createAlarm()

        // Publishes this activity through APP_ACTIVITY and reuses the billing processor held by
        // APP, which onDestroy releases.
        APP_ACTIVITY = this
        bp = APP.bp
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mToolbar = mBinding.mainToolbar

        // Must run after pref and the three DAOs are assigned, because its coroutine reads them.
        // Calling it earlier would touch uninitialized lateinit properties.
        firstEntryApp()
        initAds()

        setSupportActionBar(mToolbar)
        buttonBack = ButtonBack(this, mToolbar)
        navView = mBinding.navView

        // Passes the package name as a literal string along with the base context.
        PowerSaverHelper.prepareIntentForWhiteListingOfBatteryOptimization(
            baseContext,
            "com.telnemex.tradingrobot",
            true)

        // The nav host lives in the inflated layout, so this lookup has to follow setContentView.
        val navController = findNavController(R.id.nav_host_fragment)
        // Передаем каждый идентификатор меню в качестве набора идентификаторов верхнего уровня, потому что каждое
        // меню должно считаться пунктом назначения верхнего уровня.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_dto,
                R.id.navigation_arbitrage,
                R.id.navigation_scanner,
                R.id.navigation_favorite_list
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // These four destinations show no Up arrow. The fallback listener returns false, so Up is
        // reported as unhandled when the controller cannot go up.
        setupActionBarWithNavController(navController, appBarConfiguration)

        navView.setupWithNavController(navController)
    }

    override fun onDestroy() {
        // Releases the billing processor before the activity itself is torn down.
        bp.release()
        super.onDestroy()
    }

    private fun initAds() {
        var adRequest = AdRequest.Builder().build()

        val fullScreenCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("myTrading", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("myTrading", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("myTrading", "Ad showed fullscreen content.")
                // Dropping the reference once shown means each loaded interstitial is displayed at
                // most once. Another ad needs a new load.
                mInterstitialAd = null
            }
        }

        // Loading is asynchronous. Only the callbacks below set or clear mInterstitialAd, so it
        // stays null until onAdLoaded fires.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("myTrading", adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = fullScreenCallback
            }
        })
    }

    private fun firstEntryApp() {
        launchIo {
            // Each loadExchange call suspends until its query returns. On an empty table the whole
            // listExchange is saved.
            if (loadExchange().isEmpty()) {
                saveExchange(listExchange)
            } else {
                val listTemp = arrayListOf<Exchange>()

                // Reloads the table for every list entry and compares only names. For example, if
                // the database has A and B and the list has A, B and C, then listTemp ends up as
                // [C].
                listExchange.forEach {exchangeNet ->
                    if (loadExchange().firstOrNull { exchangeDataBase ->
                            exchangeDataBase.name == exchangeNet.name
                        } == null) {
                        listTemp.add(exchangeNet)
                    }
                }
                // When nothing is missing, the list passed here is empty.
                saveExchange(listTemp)
            }

            // Markets and times are seeded only into an empty table. Entries added to listMarket
            // or listTime later are not merged, unlike exchanges.
            if (loadMarket().isEmpty()) {
                saveMarket(listMarket)
            }

            if (loadTime().isEmpty()) {
                saveTime(listTime)
            }

            // The flag defaults to false, so the work request is enqueued on the first run only.
            if (!pref.getBoolean("work enter", false)) {
                setOneTimeWorkRequest()
            }
        }
    }

    /**
     * Starts its own coroutine and returns at once, so firstEntryApp goes on to check markets
     * without waiting for this insert.
     */
    private fun saveExchange(list: List<Exchange>) {
        launchIo {
            saveExchangeToDatabaseUseCase.doWork(SaveExchangeToDatabaseUseCase.Params(
                daoExchange,
                list
            ))
        }
    }

    private fun saveMarket(list: List<Market>) {
        launchIo {
            saveMarketToDatabaseUseCase.doWork(
                SaveMarketToDatabaseUseCase.Params(
                daoMarket,
                list
            ))
        }
    }

    private fun saveTime(list: List<Time>) {
        launchIo {
            saveTimeToDatabaseUseCase.doWork(
                SaveTimeToDatabaseUseCase.Params(
                daoTime,
                list
            ))
        }
    }

    fun hidekeyboard() {
        // Uses the decor view's window token, so no particular focused view has to be found.
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view = this.getWindow().getDecorView()
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Suspends the caller until the launchIo block has run the time query and resumed the
     * continuation with its list. loadExchange and loadMarket follow the same pattern for their
     * tables.
     */
    suspend fun loadTime() = suspendCoroutine<List<Time>> { cont ->
        launchIo {
            cont.resume(
                loadTimeFromDatabaseUseCase.doWork(LoadTimeFromDatabaseUseCase.Params(
                    daoTime
                )))}}

    suspend fun loadExchange() = suspendCoroutine<List<com.telnemex.tradingrobot.data.entity.Exchange>> { cont ->
        launchIo {
            cont.resume(loadExchangeFromDatabaseUseCase.doWork(LoadExchangeFromDatabaseUseCase.Params(
                daoExchange
            )))}}

    suspend fun loadMarket() = suspendCoroutine<List<com.telnemex.tradingrobot.data.entity.Market>> { cont ->
        launchIo {
            cont.resume(
                loadMarketFromDatabaseUseCase.doWork(LoadMarketFromDatabaseUseCase.Params(
                daoMarket
            )))}}

    /**
     * Builds a PeriodicWorkRequest that runs WorkManagerHelper every 15 minutes, which is
     * WorkManager's minimum periodic interval. The constraints are empty, so no network or
     * charging condition applies.
     */
    private fun setOneTimeWorkRequest() {
        val wm = WorkManager.getInstance(applicationContext)
        val constraints: androidx.work.Constraints =
            Constraints.Builder()
                .build()
        val request: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            WorkManagerHelper::class.java, 15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        // A plain enqueue does not check for existing work. Only the flag written below stops
        // later launches from adding another copy.
        wm.enqueue(request)
        val myEdit = pref.edit()
        myEdit.putBoolean("work enter", true)
        // The apply call writes the flag asynchronously, without blocking the coroutine.
        myEdit.apply()
    }

}
