/*
 * Gives Java callers a static MD5 encoder, also available under the alias StringEncoder.
 */
package com.miroto.utillibrary.util

import com.miroto.mumulibrary.extentions.md5

/**
 * Lower-case hex MD5 of a string ("" for null or empty).
 */
object Md5Util {
    @JvmStatic
    fun encode(str: String?): String = md5(str)
}

/**
 * The same encoder under the name the request signs use.
 */
typealias StringEncoder = Md5Util
