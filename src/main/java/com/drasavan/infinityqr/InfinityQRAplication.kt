package com.drasavan.infinityqr

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

class InfinityQRAplication : Application() {

    /**
     * Runs before any activity is created, so the system dark mode is ignored across the whole
     * app.
     */
    override fun onCreate() {
        super.onCreate()
        // Establish the default theme as light at application startup.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
