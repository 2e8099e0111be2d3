// Stand-in for the LuckyCat (ug) SDK, not the real SDK: its version constants.
package com.bytedance.ug.sdk.luckycat.api

object LuckyCatSDK {
    const val VERSION_CODE = 1
    const val VERSION_NAME = "stand-in"
}
