// Stand-in for the LuckyCat (ug) SDK's red packet manager, not the real SDK: it keeps the auto-show
// setting; no red packet is shown.
package com.bytedance.ug.sdk.luckycat.api.redpacket

import android.content.Context

object RedManager {
    var autoShowRedPacket = false
        private set

    fun init(context: Context, autoShow: Boolean) {
        autoShowRedPacket = autoShow
    }
}
