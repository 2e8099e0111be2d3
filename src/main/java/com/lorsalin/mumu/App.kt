/*
 * Application entry point: installs MultiDex as soon as the base context is attached, then in
 * onCreate initializes ActivityStackManager with this app before AppInitializer.initApp runs,
 * while onConfigurationChanged only defers to the superclass.
 */
package com.lorsalin.mumu

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.lorsalin.mumu.controller.AppInitializer
import com.miroto.mumulibrary.manager.ActivityStackManager

class App : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ActivityStackManager.init(this)
        AppInitializer.initApp(this)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
