package com.miroto.mumulibrary.extentions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.miroto.mumulibrary.manager.ActivityStackManager

/**
 * Only touched inside runOnMainThreadAction, so on the main thread; kept so each new toast cancels
 * the previous one.
 */
private var currentToast: Toast? = null
/**
 * When unset or returning null, the platform default toast is used.
 */
private var toastMaker: ((Context, CharSequence, Int) -> Toast?)? = null

fun setToastMaker(maker: (Context, CharSequence, Int) -> Toast?) {
    toastMaker = maker
}

fun showViewToast(view: View, isCenter: Boolean, duration: Int) {
    runOnMainThreadAction {
        try {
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
            // A null string shows nothing and leaves the current toast visible.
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
