/*
 * Shows a short toast through the application context, so no Activity reference is kept by the
 * toast.
 */
package util

import android.content.Context
import android.widget.Toast

/** Toasts shown in debug builds of the reward SDK setup. */
object DebugToast {
    fun show(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
