package com.miroto.mumulibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {
    /**
     * The app-store page of [packageName].
     */
    @JvmStatic
    fun getIntent(context: Context, packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Whether some installed app store can open [intent].
     */
    @JvmStatic
    fun isMarketInstalled(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
}
