/*
 * Wraps any value, null included, in a WeakReference as an extension function.
 */
package com.miroto.mumulibrary.extentions

import java.lang.ref.WeakReference

fun <T> T.toWeakReference(): WeakReference<T> {
    return WeakReference(this)
}
