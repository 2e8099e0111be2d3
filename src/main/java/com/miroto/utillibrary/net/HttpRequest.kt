/*
 * Holds the settings and callback lambdas for one file upload or download. The httpfile builder
 * block fills it in, and execute reads it to choose the transfer and connect the callbacks.
 */
package com.miroto.utillibrary.net

import android.content.Context
import java.io.File

class HttpRequest {
    var url: String? = null
    var action: String? = null
    var listener: FileCallback? = null
    var onProgress: (current: Long, total: Long, isDownloading: Boolean?) -> Unit = { _, _, _ -> }
    var onException: (e: Exception) -> Unit = {}
    var onFailure: (arg1: String, argv2: String) -> Unit = { _, _: String? -> }
    var onStart: () -> Unit = {}
    private val onFinish: () -> Unit = {}
    var onSuccess: (result: Any) -> Unit = {}
    var context: Context? = null
    var headers: RequestParams? = null
    var files: List<File?>? = null

    companion object {
        /**
         * These two action strings are the only ones execute acts on; any other value, or null,
         * makes it start nothing.
         */
        val uploadAction = "upload"
        val downloadAction = "down"
    }
}
