// Stand-in for the Pangrowth luckycat (red packet) SDK, not the real SDK: it keeps the config and the
// account, and its task tab is an empty page.
package com.bytedance.pangrowthsdk.luckycat.api

import android.app.Application
import androidx.fragment.app.Fragment
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount
import com.bytedance.pangrowthsdk.luckycat.impl.RedPackageConfig

interface IPangrowthTaskTabFragment {
    fun getFragment(): Fragment
}

object RedPackageSDK {
    var config: RedPackageConfig? = null
        private set
    var account: PangrowthAccount? = null
        private set
    var innerDpInitSuccess = false
        private set

    @JvmStatic
    fun init(application: Application, config: RedPackageConfig) {
        this.config = config
    }

    @JvmStatic
    fun applyAccount(account: PangrowthAccount?) {
        this.account = account
    }

    @JvmStatic
    fun setInnerDpInitSuccess(success: Boolean) {
        innerDpInitSuccess = success
    }

    @JvmStatic
    fun getFragment(): IPangrowthTaskTabFragment = object : IPangrowthTaskTabFragment {
        private val fragment = Fragment()
        override fun getFragment(): Fragment = fragment
    }
}
