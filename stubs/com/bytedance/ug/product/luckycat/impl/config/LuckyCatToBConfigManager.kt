// Stand-in for the LuckyCat (ug) SDK's config manager, not the real SDK: signed in means the account
// applied to the red packet SDK is signed in.
package com.bytedance.ug.product.luckycat.impl.config

import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK

class LuckyCatToBConfigManager private constructor() {
    fun isLogin(): Boolean = RedPackageSDK.account?.isLogin == true

    companion object {
        private val INSTANCE = LuckyCatToBConfigManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
