/*
 * Shows toasts on the main thread and keeps the last shown toast in a file-level variable, so each
 * new toast cancels the previous one. Text toasts come from an optional toastMaker set through
 * setToastMaker, and fall back to Toast.makeText when none is set or it returns null. View toasts
 * wrap the given View in a plain Toast. The remaining functions and the ToastUtils object forward
 * to these.
 */
package com.miroto.mumulibrary.extentions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.miroto.mumulibrary.manager.ActivityStackManager

/**
 * This variable is read and written only inside main-thread blocks, so access to it happens in
 * order, one call at a time.
 */
private var currentToast: Toast? = null
private var toastMaker: ((Context, CharSequence, Int) -> Toast?)? = null

fun setToastMaker(maker: (Context, CharSequence, Int) -> Toast?) {
    toastMaker = maker
}

fun showViewToast(view: View, isCenter: Boolean, duration: Int) {
    runOnMainThreadAction {
        try {
            // Cancelling first keeps toasts from stacking up when calls come quickly.
            currentToast?.cancel()
            currentToast = Toast(ActivityStackManager.getApplicationContext())
            currentToast?.apply {
                if (isCenter) {
                    setGravity(Gravity.CENTER, 0, 0)
                }
                setView(view)
                setDuration(duration)
                show()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

fun showToast(string: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    runOnMainThreadAction {
        try {
            // A null string does nothing and leaves any toast already on screen.
            if (string != null) {
                currentToast?.cancel()
                currentToast = (toastMaker?.invoke(ActivityStackManager.getApplicationContext(), string, duration))
                    ?: Toast.makeText(ActivityStackManager.getApplicationContext(), string, duration)
                currentToast?.show()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

fun CharSequence?.showToast() = showToast(this)

fun showDurationToast(string: CharSequence?, duration: Int) = showToast(string, duration)

fun toast(string: CharSequence?) = showToast(string)

@JvmName("toastText")
fun CharSequence?.toast() = showToast(this)

object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(string: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
        com.miroto.mumulibrary.extentions.showToast(string, duration)

    @JvmStatic
    fun show(string: CharSequence?) = showToast(string)

    @JvmStatic
    fun showToastWithDuration(string: CharSequence?, duration: Int) = showToast(string, duration)

    @JvmStatic
    fun setToastMaker(maker: (Context, CharSequence, Int) -> Toast?) =
        com.miroto.mumulibrary.extentions.setToastMaker(maker)

    @JvmStatic
    fun showViewToast(view: View, isCenter: Boolean, duration: Int) =
        com.miroto.mumulibrary.extentions.showViewToast(view, isCenter, duration)
}
