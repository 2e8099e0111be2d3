// Stand-in for the Pangrowth reward SDK's utils, not the real SDK: a_2.b names the host app (here its
// package name), named as the callers call it.
package com.bytedance.pangrowth.reward.utils

import android.content.Context

object a_2 {
    @JvmStatic
    fun b(context: Context?): String? = context?.packageName
}
