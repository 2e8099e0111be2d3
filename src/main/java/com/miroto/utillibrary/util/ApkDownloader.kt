/*
 * Downloads an APK over HTTP into the public Downloads directory and reports progress, success or
 * failure to one listener. Callers go through the companion's startDownload, so every caller
 * shares one instance, one listener and the downloading/downloaded flags. The file name comes from
 * the MD5 of the URL, so the same URL always maps to the same file. OkHttp streams the body on its
 * own worker thread, and every callback is posted to the main looper. clearListener drops the
 * listener so later posts are skipped.
 */
package com.miroto.utillibrary.util

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.miroto.mumulibrary.extentions.logError
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

class ApkDownloader {

    /**
     * Every method here is invoked on the main thread, because all calls go through the
     * main-looper handler.
     */
    interface Callback {
        fun onDownloadSuccess(apkFile: File)
        fun onDownloadFailed()
        fun onDownloadProgress(progress: Int)
    }

    private val connectTimeout = 30
    private val writeTimeout = 30
    private val readTimeout = 30

    /**
     * Built on first use and reused by every download, since the instance is shared.
     */
    private val client: OkHttpClient by lazy { buildClient() }
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var listener: Callback? = null

    /**
     * downloading blocks overlapping requests; downloaded marks the file on disk as complete.
     */
    private var downloading = false
    private var downloaded = false

    private fun doDownload(url: String, listener: Callback?) {
        // The listener is replaced before the busy check, so a second caller during a download
        // receives that download's callbacks.
        this.listener = listener
        if (downloading) {
            return
        }

        val fileName = "${md5(url)}.apk"
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)

        val oldFile = File(dir, fileName)
        // A leftover file that is not marked complete, such as one from a failed transfer, is
        // deleted and fetched again.
        if (oldFile.exists()) {
            if (downloaded) {
                notifySuccess(oldFile)
                return
            } else {
                oldFile.delete()
            }
        }
        val builder = Request.Builder()
        val request = builder.url(url).build()
        // Set before enqueueing so a call made while the request is in flight returns early.
        downloading = true

        client.newCall(request).enqueue(object : okhttp3.Callback {

            override fun onFailure(call: Call, e: IOException) {
                resetAndReportFailure()
            }

            // Runs on an OkHttp worker thread, and only status 200 counts as success.
            override fun onResponse(call: Call, response: Response) {
                if (response.code != 200) {
                    resetAndReportFailure()
                    return
                }

                var score: InputStream? = null
                val buf = ByteArray(1024)
                var total = 0L
                var os: FileOutputStream? = null

                try {
                    // A missing body throws here, and the catch turns that into a failure report.
                    val responseBody = response.body!!
                    score = responseBody.byteStream()
                    val totalBytes = responseBody.contentLength()
                    val newFile = File(dir, fileName)
                    os = FileOutputStream(newFile)
                    var len: Int

                    while ((score.read(buf)).also { len = it } != -1) {
                        os!!.write(buf, 0, len)
                        // For example, 512 bytes written of 2048 gives 0.25 * 100, so progress 25.
                        total += len.toLong()
                        // An unknown length (-1) reports no progress.
                        if (totalBytes > 0) notifyProgress(((total * 1.0f / totalBytes) * 100).toInt())
                    }
                    os.flush()
                    // Marked complete before notifySuccess, which clears the flag again if a
                    // listener is set.
                    downloaded = true
                    notifySuccess(newFile)

                } catch (e: Exception) {
                    e.logError()
                    // Any partial file stays on disk, and the next request for this URL deletes it
                    // because downloaded is false.
                    resetAndReportFailure()
                } finally {
                    // Close errors are ignored so one stream failing to close still lets the other
                    // close.
                    try {
                        score?.close()
                    } catch (e1: Exception) {
                    }

                    try {
                        os?.close()
                    } catch (e2: Exception) {
                    }
                }
            }
        })
    }

    /**
     * The listener is read again when the post runs, so clearing it in between suppresses the
     * callback.
     */
    private fun notifyProgress(progress: Int) {
        if (listener != null) {
            handler.post { listener?.onDownloadProgress(progress) }
        }
    }

    private fun resetAndReportFailure() {
        downloading = false
        downloaded = false
        if (listener != null) {
            handler.post { listener?.onDownloadFailed() }
        }
    }

    /**
     * Each timeout is 30 seconds, and OkHttp may retry after a connection failure.
     */
    private fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
                .writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * Each digest byte is masked to 0..255 and written as two hex digits; byte 0x0a becomes "a"
     * and is padded to "0a".
     */
    private fun md5(string: String?): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        var md5: MessageDigest? = null
        try {
            md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest(string!!.toByteArray(charset("UTF-8")))
            var result = ""
            var temp: String
            for (b in bytes) {
                temp = Integer.toHexString(b.toInt() and 0xff)
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                result += temp
            }
            return result
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Clears the busy flag so the next startDownload can proceed.
     */
    private fun notifySuccess(file: File) {
        downloading = false
        if (listener != null) {
            downloaded = false
            handler.post { listener?.onDownloadSuccess(file) }
        }
    }

    private fun clearListener() {
        this.listener = null
    }

    companion object {

        /**
         * A single shared downloader, so every caller shares its state.
         */
        private var instance = ApkDownloader()

        fun clearListener() {
            instance.clearListener()
        }

        fun startDownload(url: String, listener: Callback?) {
            instance.doDownload(url, listener)
        }
    }

}
