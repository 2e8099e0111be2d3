// Stand-in for TogetherAd (com.ifmvo.togetherad): its log extension, not the real library.
package com.ifmvo.togetherad.core.utils

import android.util.Log

fun Any?.loge(tag: String = "TogetherAd") {
    Log.e(tag, toString())
}
