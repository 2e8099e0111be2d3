/*
 * Deferred action that opens the fragment's Alipay settings dialog with a bind prompt, passing
 * along the selected item's Id and isNormal flag.
 */
package com.lorsalin.mumu.fragment.withdraw

import app.withdraw.WithdrawChooseAdapter
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp

internal class BindAliPayPrompt(
    private val fragment: Withdraw2Fragment,
    private val rsp: UserWithdrawSettingRsp,
    private val item: WithdrawChooseAdapter.GridViewItem) : () -> Unit {
    override fun invoke() {
        fragment.showAlipaySettingsDialog("请先绑定支付宝提现信息", rsp, item.Id, item.isNormal)
    }
}
