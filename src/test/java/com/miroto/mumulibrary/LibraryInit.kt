/*
 * Clears ActivityStackManager's private static initialized flag by reflection, then initialises it
 * again with the current Robolectric application, which it also returns.
 */
package com.miroto.mumulibrary

import android.app.Application
import com.miroto.mumulibrary.manager.ActivityStackManager
import org.robolectric.RuntimeEnvironment

/**
 * ActivityStackManager initialises once per process, but Robolectric gives every test a new
 * Application: point the library at the current one.
 */
fun initLibraryForTest(): Application {
    val app = RuntimeEnvironment.getApplication()
    ActivityStackManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    ActivityStackManager.init(app)
    return app
}
