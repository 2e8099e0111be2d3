/*
 * Turns a possibly null Context into its Activity through ActivityFinder.
 */
package bridge.json

import android.app.Activity
import android.content.Context
import app.finder.ActivityFinder

object ActivityUtils {
    @JvmStatic
    fun toActivity(context: Context?): Activity? = ActivityFinder.getActivity(context)
}
