/*
 * Takes a screenshot for a bridge call and reports where it was stored. handle only queues
 * captureAndRespond on a host IO executor, so capture, compression and storage run off the
 * caller's thread, and results reach the caller through the callback, with 0 as the code on each
 * failure. The image comes from the whole Activity or from the WebView, then is either written to
 * the app cache dir as a file or inserted into the system image gallery. contextProviderFactory
 * must hold a Context, and for the WebView path a WebView, or the call fails.
 */
package screenshot

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.provider.MediaStore
import android.webkit.WebView
import app.method.MethodType
import app.onekit.OneKitApp
import app.permission.PermissionManager
import app.service.ThreadPoolService
import app.util.ScreenshotUtils
import bridge.json.ActivityUtils
import com.volcengine.mars.log.MarsLog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import screenshot.BaseScreenshotMethod.ScreenshotCallback
import screenshot.data.ScreenshotParams
import screenshot.data.ScreenshotResult

class ScreenshotMethod : BaseScreenshotMethod() {

    override fun handle(
        params: ScreenshotParams,
        callback: ScreenshotCallback,
        type: MethodType
    ) {
        OneKitApp.getInstance().get(ThreadPoolService::class.java)
            .getIOExcutor("dalnelio requset")
            .submit(Runnable { captureAndRespond(params, callback, type) })
    }


    private fun captureAndRespond(
        params: ScreenshotParams, callback: ScreenshotCallback, type: MethodType
    ) {
        val context = contextProviderFactory?.get(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "context is null")
            return
        }
        // Only the exact string "png" selects PNG; any other format, including null, falls back to
        // JPEG.
        val compressFormat: CompressFormat = if ("png" == params.format) {
            CompressFormat.PNG
        } else {
            CompressFormat.JPEG
        }

        // Only "screen" captures the Activity; any other source value captures the WebView.
        val bitmap: Bitmap? = if ("screen" == params.source) {
            val activity = ActivityUtils.toActivity(context)
            if (activity == null) {
                callback.onFailure(0, "context can not convert to activity")
                return
            }
            ScreenshotUtils.captureActivity(activity)
        } else {
            val webView = contextProviderFactory?.get(WebView::class.java)
            if (webView == null) {
                callback.onFailure(0, "webview is null")
                return
            }
            ScreenshotUtils.captureWebView(webView)
        }
        if (bitmap == null) {
            callback.onFailure(0, "screenshot fail")
            return
        }


        // "fileURL" stores a file under cacheDir, e.g. screenshot_<millis>.jpg for JPEG; any other
        // result type saves to the gallery.
        if ("fileURL" == params.resultType) {
            val outFile = File(
                context.cacheDir, this.createFileName() + (if (compressFormat == CompressFormat.JPEG) ".jpg" else ".png")
            )
            val result = this.saveBitmap(outFile, compressFormat, bitmap)
            if (result) {
                val returnValue: ScreenshotResult = ScreenshotResult()
                returnValue.path = outFile.toString()
                callback.onSuccess(returnValue)
            } else {
                callback.onFailure(0, "screenshot storage file fail")
            }
        } else {
            // Gallery insertion requires WRITE_EXTERNAL_STORAGE; without it the call fails and
            // nothing is written.
            val hasWritePermission = PermissionManager.instance().hasPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            if (!hasWritePermission) {
                callback.onFailure(0, "screenshot fail, permission deny")
                return
            }

            val uriPath = MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap, this.createFileName(), null
            )
            // insertImage returns the new image's content URI as a string, or null when the insert
            // fails.
            if (uriPath != null) {
                val returnValue: ScreenshotResult = ScreenshotResult()
                returnValue.path = uriPath
                callback.onSuccess(returnValue)
            } else {
                callback.onFailure(0, "screenshot storage file fail")
            }
        }
    }


    companion object

    /**
     * Writes the bitmap at quality 100, using PNG when no format is given; returns false instead
     * of throwing on file or write errors.
     */
    private fun saveBitmap(file: File, format: CompressFormat?, bitmap: Bitmap): Boolean {
        try {
            val fileOutputStream = FileOutputStream(file)
            if (format != null) {
                bitmap.compress(format, 100, fileOutputStream)
            } else {
                bitmap.compress(CompressFormat.PNG, 100, fileOutputStream)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            MarsLog.b("XScreenshotMethod", "ScreenShotUtils capture screen successful")
            return true
        } catch (noFile: FileNotFoundException) {
            MarsLog.e("XScreenshotMethod", "FileNotFoundException happens when create FileOutputStream for $file")
        } catch (exception: IOException) {
            MarsLog.e("XScreenshotMethod", "IOException happens in ScreenShotUtils line: 69")
        }
        return false
    }

    /**
     * Using the current time in milliseconds keeps names distinct for captures taken in different
     * milliseconds.
     */
    private fun createFileName(): String = "screenshot_" + System.currentTimeMillis()

}
