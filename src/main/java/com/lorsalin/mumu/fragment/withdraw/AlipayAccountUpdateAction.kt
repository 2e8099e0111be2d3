/*
 * Takes an account string, compares it and the real name with the saved withdraw setting, and then
 * either shows a success toast at once or sends both to the server and shows the result on the
 * main thread.
 */
package com.lorsalin.mumu.fragment.withdraw

import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.toast
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp

import java.util.concurrent.TimeUnit

/** Updates the WeChat account info, skipping the request when nothing changed. */
internal class AlipayAccountUpdateAction(private val realName: String, private val setting: UserWithdrawSettingRsp, private val owner: Withdraw2Fragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // Both the real name and the account must match the setting to skip the request; if either
        // one differs, the request is sent.
        if (realName == setting.weChatRealName && it == setting.weChatAccount) {
            toast("修改成功")
        } else {
            AdCampApiClientDataManager.setWeChatAccountInfo(realName, it)
                .timeout(10, TimeUnit.SECONDS)
                .iOToMain()
                .bindToLifecycle(owner)
                .subscribe({
                    if (it.isSuccess) {
                        toast("修改成功")
                    } else {
                        toast("修改失败，请稍后重试")
                    }
                }) {
                    it.log()
                    toast("修改失败，请稍后重试")
                }
        }
    }
}
