/*
 * Computes a lowercase hex MD5 digest of a string's bytes. It returns an empty string for null or
 * empty input, or when MD5 is unavailable, and the Md5Utils object forwards to the same function.
 */
package com.melnerex.apiclient.infrastructure

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun md5(str: String?): String {
    var reStr = ""
    if (!str.isNullOrEmpty()) {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            md5.update(str.toByteArray())
            val stringBuffer = StringBuffer()
            val bytes = md5.digest()

            for (b in bytes) {
                // Bytes are signed, so -1 becomes 255 and prints as ff, while a value below 16
                // such as 10 gets a leading zero, giving 0a, so the result is always 32
                // characters.
                var i: Int = b.toInt()
                if (i < 0) {
                    i += 256
                }
                if (i < 16) {
                    stringBuffer.append("0")
                }
                stringBuffer.append(Integer.toHexString(i))
            }
            reStr = stringBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
        }
    }
    return reStr
}

/**
 * Object form of [md5] for the callers that write Md5Utils.md5(..).
 */
object Md5Utils {
    fun md5(str: String?): String = com.melnerex.apiclient.infrastructure.md5(str)
}
