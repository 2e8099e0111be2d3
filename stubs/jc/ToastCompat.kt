// Stand-in for drakeet's ToastCompat (a Toast that survives BadTokenException on Android 7.1), reached
// by the app under the shortened package `jc`: makes a plain Toast. Not the real library.
package jc

import android.content.Context
import android.widget.Toast

object ToastCompat {
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)
}
