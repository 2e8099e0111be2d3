// Stand-in for the Pangrowth luckycat (red packet) SDK, not the real SDK: it keeps the account the
// host applies, and its task tab is an empty page.
package com.bytedance.pangrowthsdk.luckycat.api

import android.app.Application
import androidx.fragment.app.Fragment
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount
import com.bytedance.pangrowthsdk.luckycat.impl.RedPackageConfig

interface IPangrowthTaskTabFragment {
    fun getFragment(): Fragment
}

object RedPackageSDK {
    var account: PangrowthAccount? = null
        private set

    @JvmStatic
    fun init(application: Application, config: RedPackageConfig) {
    }

    @JvmStatic
    fun applyAccount(account: PangrowthAccount?) {
        this.account = account
    }

    @JvmStatic
    fun setInnerDpInitSuccess(success: Boolean) {
    }

    @JvmStatic
    fun getFragment(): IPangrowthTaskTabFragment = object : IPangrowthTaskTabFragment {
        private val fragment = Fragment()
        override fun getFragment(): Fragment = fragment
    }
}
