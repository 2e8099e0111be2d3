/*
 * Uploads image files to the images endpoint of the upload host and passes the stored paths to the
 * caller. The request carries project and module headers, and progress goes straight to the
 * caller's lambda. The JSON reply is parsed into ImageUpload2 before success_ sees it.
 */
package com.miroto.utillibrary.net

import com.alibaba.fastjson.JSON
import com.lorsalin.mumu.controller.ApiHosts
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.getString
import com.miroto.utillibrary.R
import com.miroto.utillibrary.data.ImageUpload2
import java.io.File

object ImageUploader {

    fun upload(file: List<File>, process: (current: Long, total: Long, isDownloading: Boolean?) -> Unit, success_: (result: Any) -> Unit) {
        try {
            httpfile {
                val headers = RequestParams()
                headers.put("ProjectName", getString(R.string.app_package_key))
                headers.put("ModuleName", "feedback")
                url = "${ApiHosts.uploadUrl}/api/Upload/images"
                action = HttpRequest.uploadAction
                files = file
                this.headers = headers
                onProgress = process
                onException = { e -> Log.exception(e) }
                onFailure = { s, _ -> println("上传失败" + s) }
                onSuccess = {
                    try {
                        // The result is cast to String; any other type throws here and is only
                        // logged.
                        val upload = JSON.parseObject(it as String, ImageUpload2::class.java)
                        if (upload.IsSuccess) {
                            success_(upload.Paths)
                        } else {
                            // When IsSuccess is false, success_ is not called and the server's
                            // message is shown instead.
                            ToastUtils.showToast(upload.Message)
                        }
                    } catch (e: Exception) {
                        Log.exception(e)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions escaping the httpfile call are logged and also reported to the user in a
            // toast.
            Log.exception(e)
            ToastUtils.showToast("图片异常，可能使用了中文命名的图片")
        }
    }
}
