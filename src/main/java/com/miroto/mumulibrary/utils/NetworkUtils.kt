/*
 * Checks connectivity through the application context, without needing a caller's context.
 */
package com.miroto.mumulibrary.utils

import android.content.Context
import android.net.ConnectivityManager
import com.miroto.mumulibrary.manager.ActivityStackManager

object NetworkUtils {
    /**
     * Whether the device has a connected network, read through the application context.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = ActivityStackManager.getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
