// Stand-in for the LuckyCat (ug) SDK's red packet manager, not the real SDK: no red packet is shown,
// so init does nothing.
package com.bytedance.ug.sdk.luckycat.api.redpacket

import android.content.Context

object RedManager {
    fun init(context: Context, autoShow: Boolean) {
    }
}
