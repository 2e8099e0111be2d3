/*
 * Appends UTF-8 text to a file under the app's external files directory, creating the folders and
 * the file when they are missing; the object re-exposes the function as a Java static method.
 */
package com.miroto.mumulibrary.extentions

import com.miroto.mumulibrary.manager.ActivityStackManager
import java.io.File
import java.io.IOException
import okio.BufferedSink
import okio.appendingSink
import okio.buffer

object ExternalFileUtils {
    @JvmStatic
    fun writeTextFile(relativeDir: String, filename: String, data: String): Boolean =
        com.miroto.mumulibrary.extentions.writeTextFile(relativeDir, filename, data)
}

fun writeTextFile(
    relativeDir: String, filename: String, data: String
): Boolean {
    val filesDir =
        ActivityStackManager.getApplication().getExternalFilesDir(null) ?: return false
    // The path is joined by plain concatenation, so relativeDir needs its own leading separator,
    // as in "/logs".
    val dirPath = filesDir.absolutePath + relativeDir
    val fileDir = File(dirPath)
    if (!fileDir.exists()) {
        fileDir.mkdirs()
    }
    var bufferedSink: BufferedSink? = null
    try {
        // Blank data writes nothing but still returns true.
        if (data.isNotBlank()) {
            val file = File("${dirPath}/${filename}")
            if (!file.exists()) {
                file.createNewFile()
            }
            bufferedSink = file.appendingSink().buffer()
            bufferedSink.writeUtf8(data)
        }
        return true

    } catch (e: Exception) {
        e.logError()
        return false
    } finally {
        // If closing fails, this returns false, which overrides the true already returned from the
        // try block.
        try {
            // 关闭文件
            bufferedSink?.close()
        } catch (e: IOException) {
            e.logError()
            return false
        }
    }
}
