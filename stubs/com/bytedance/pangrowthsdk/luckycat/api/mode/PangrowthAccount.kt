// Stand-in for the Pangrowth luckycat SDK: the signed-in account, not the real SDK.
package com.bytedance.pangrowthsdk.luckycat.api.mode

class PangrowthAccount(val userId: Long, val sessionId: String?, val isLogin: Boolean)
