/*
 * Renders an activity's decor view or a WebView into a new full-size ARGB_8888 bitmap by drawing
 * the view onto a canvas.
 */
package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView

/** Draws a view into a bitmap; null when the view has no size yet. */
object ScreenshotUtils {
    @JvmStatic
    fun captureActivity(activity: Activity): Bitmap? = capture(activity.window.decorView)

    @JvmStatic
    fun captureWebView(webView: WebView): Bitmap? = capture(webView)

    private fun capture(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        // Four bytes per pixel: a 1080 by 1920 view takes 1080*1920*4 = 8,294,400 bytes, and each
        // call allocates a fresh bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
