/*
 * Resolves a Context or View to the Activity behind it by walking down ContextWrapper base
 * contexts. The View variants start from the view's context, and the AppCompat variants cast the
 * result, so they return null when there is no Activity or it is not an AppCompatActivity.
 */
package app.finder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TintContextWrapper
import kotlin.jvm.JvmStatic

object ActivityFinder {

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        return findActivity(context)
    }

    @JvmStatic
    fun getActivityFromView(anchor: View?): Activity? {
        return getActivity(anchor?.context)
    }

    @JvmStatic
    fun getAppCompatActivity(context: Context?): AppCompatActivity? {
        // The safe cast gives null instead of throwing when the Activity is not an
        // AppCompatActivity.
        return getActivity(context) as? AppCompatActivity
    }

    @JvmStatic
    fun getAppCompatActivityFromView(anchor: View?): AppCompatActivity? {
        return getActivityFromView(anchor) as? AppCompatActivity
    }

    // Unwraps context wrappers until an Activity is found.
    @JvmStatic
    private fun findActivity(context: Context?): Activity? {
        // The Activity check must come first, because Activity is itself a ContextWrapper. Any
        // other wrapper recurses into its baseContext, and a Context that is not a wrapper ends
        // the search with null.
        return when (context) {
            is Activity -> context
            is TintContextWrapper -> findActivity(context.baseContext) ?: findActivity(context.baseContext)
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
