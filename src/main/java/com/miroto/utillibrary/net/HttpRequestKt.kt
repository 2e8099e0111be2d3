/*
 * Runs a file transfer described by a builder block: httpfile creates an HttpRequest, applies the
 * caller's block, then execute hands it to the HttpManager singleton. Events reach the caller
 * either through a FileCallback set on the request or through an adapter built here that forwards
 * each event to the request's matching lambda.
 */
package com.miroto.utillibrary.net

/**
 * 用于HTTP下载和上传的帮助类
 *
 */

/**
 * Builds an [HttpRequest] with [init] and executes it.
 *
 * @param init configures the request
 */
fun httpfile(init: HttpRequest.() -> Unit) {
    val httpRequest = HttpRequest()
    httpRequest.init()
    execute(httpRequest)
}

private fun execute(httpRequest: HttpRequest) {
    val url = httpRequest.url
    // A null or empty URL ends the call silently, with no callback fired.
    if (url.isNullOrEmpty()) {
        return
    }
    //执行
    val httpManager = HttpManager.getInstance()
    val listener: FileCallback
    if (httpRequest.listener == null) {
        listener = object : FileCallback() {
            override fun onSuccess(result: String) {
                httpRequest.onSuccess(result)
            }

            override fun onProgress(current: Long, total: Long, isDownloading: Boolean) {
                httpRequest.onProgress(current, total, isDownloading)
            }

            override fun onException(e: Exception) {
                httpRequest.onException(e)
            }

            override fun onFailure(arg1: String, argv2: String) {
                httpRequest.onFailure(arg1, argv2)
            }

            override fun onStart() {
                httpRequest.onStart()
            }
        }
    } else {
        // A supplied listener takes precedence, so the request's lambda callbacks are never
        // invoked on this path.
        listener = httpRequest.listener!!
    }
    if (HttpRequest.downloadAction == httpRequest.action) {
        httpManager.download(httpRequest.context, url, listener)
    } else if (HttpRequest.uploadAction == httpRequest.action) {
        httpManager.upload(url, httpRequest.headers, httpRequest.files, listener)
    }
}
