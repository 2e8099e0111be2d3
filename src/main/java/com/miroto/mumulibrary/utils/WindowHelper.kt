/*
 * Sets up an activity's window in two steps. applyPreSetup must run before the content is set, and
 * applyPostSetup after it.
 */
package com.miroto.mumulibrary.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * The window setup every BaseFragmentActivity gets: before its content, a transparent status bar
 * the content draws under (TopToolBar pads for it); after, input that resizes the content.
 */
object WindowHelper {
    @JvmStatic
    fun applyPreSetup(activity: Activity) {
        activity.window.apply {
            // The translucent flag would override statusBarColor, so it is cleared.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // This flag is required for statusBarColor to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @JvmStatic
    fun applyPostSetup(activity: Activity) {
        // The content is resized when the keyboard opens, rather than panned.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
