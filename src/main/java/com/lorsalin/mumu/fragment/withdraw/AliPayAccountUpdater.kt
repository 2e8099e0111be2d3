/*
 * Updates the Alipay real name and account, reporting the result as a toast. The network call is
 * skipped when both values equal those already held in the setting.
 */
package com.lorsalin.mumu.fragment.withdraw

import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp

/**
 * 修改支付宝账户信息
 */
internal class AliPayAccountUpdater(
    private val setting: UserWithdrawSettingRsp,
    private val owner: Withdraw2Fragment): (String, String) -> Unit {
    override fun invoke(realName: String, account: String) {
        // The comparison uses the setting passed at construction, which this class never updates.
        if(realName == setting.aliPayRealName && account == setting.aliPayAccount) {
            ToastUtils.showToast("修改成功")
            return
        }

        AdCampApiClientDataManager.setAliPayAccountInfo(realName, account)
            .observeIO().iOToMain().bindToLifecycle(owner)
            .subscribe(
                {
                    // A response with isSuccess false and a thrown error both end in the same
                    // failure toast.
                    if(it.isSuccess)
                        ToastUtils.showToast("修改成功")
                    else
                        ToastUtils.showToast("修改失败，请稍后重试")
                },
                {err ->
                    Log.error(err)
                    ToastUtils.showToast("修改失败，请稍后重试")
                }
            )
    }
}
