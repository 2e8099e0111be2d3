/*
 * Deferred action that opens the fragment's WeChat settings dialog with a bind prompt, passing
 * along the selected item's Id and isNormal flag.
 */
package com.lorsalin.mumu.fragment.withdraw

import app.withdraw.WithdrawChooseAdapter
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp

internal class BindWeChatPrompt(
    private val fragment: Withdraw2Fragment,
    private val rsp: UserWithdrawSettingRsp,
    private val item: WithdrawChooseAdapter.GridViewItem) : () -> Unit {
    override fun invoke() {
        fragment.showWechatSettingsDialog("请先绑定微信提现信息", rsp, item.Id, item.isNormal)
    }
}
