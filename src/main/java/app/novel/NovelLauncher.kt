/*
 * Starts a view activity for a URI, resolved only within this app's own package.
 */
package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Opens a novel page by its URI, with optional extras and activity options. */
open class NovelLauncher {
    fun launch(context: Context, uri: Uri, extras: Bundle?, options: Bundle?) {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        extras?.let { intent.putExtras(it) }
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
