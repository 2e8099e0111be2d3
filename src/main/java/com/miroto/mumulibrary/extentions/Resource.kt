/*
 * Resolves colors, drawables and strings from resource ids through contexts held by
 * ActivityStackManager. It also adds Int receiver forms and screen-size getters.
 */
package com.miroto.mumulibrary.extentions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.miroto.mumulibrary.aspect.annotations.PushError
import com.miroto.mumulibrary.manager.ActivityStackManager

@Keep
fun getColor(@ColorRes color: Int): Int {
    // Prefers the top activity and falls back to the application context when getTopActivity
    // returns null.
    return ContextCompat.getColor(
        ActivityStackManager.getTopActivity() ?: ActivityStackManager.getApplicationContext(),
        color
    )
}

@PushError
@Keep
fun getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(
        ActivityStackManager.getTopActivity() ?: ActivityStackManager.getApplicationContext(),
        id
    )
}

@PushError
@Keep
fun getString(@StringRes id: Int): String {
    // Unlike the color and drawable getters, strings always come from the application context and
    // never from the top activity.
    return ActivityStackManager.getApplicationContext().getString(id)
}

/**
 * The JvmName keeps this receiver form from clashing on the JVM with the top-level getColor(Int),
 * which has the same signature.
 */
@JvmName("getColorReceiver")
fun Int.getColor(): Int = getColor(this)

@JvmName("getDrawableReceiver")
fun Int.getDrawable(): Drawable? = getDrawable(this)

fun getScreenWidth(): Int = screenWidth

fun getScreenHeight(): Int = screenHeight
