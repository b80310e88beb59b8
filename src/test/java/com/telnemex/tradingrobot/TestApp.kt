package com.telnemex.tradingrobot

import androidx.lifecycle.ViewModelProvider

/**
 * Robolectric starts each test with this application in place of App (its Test<name> rule). Its class
 * loader lives across tests, so the view-model factory that lifecycle caches statically would still hold
 * an earlier test's application, and view models would read that test's preferences: it is dropped first.
 */
class TestApp : App() {
    override fun onCreate() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
