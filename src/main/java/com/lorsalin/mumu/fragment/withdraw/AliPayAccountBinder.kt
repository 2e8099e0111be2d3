/*
 * Binds an Alipay real name and account, then submits a withdrawal for the given id over the
 * Alipay channel and hands the result to the fragment's onWithdrawSubmitted. It is used as a
 * two-argument function taking (realName, account). The submit call is chained inside flatMap, so
 * it starts only after the bind response arrives and reports success.
 */
package com.lorsalin.mumu.fragment.withdraw

import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel

/**
 * 绑定并提交支付宝提现申请
 */
internal class AliPayAccountBinder(
    private val owner: Withdraw2Fragment,
    private val withdrawId: Long,
    private val isNormal: Boolean,
    private val fragment: Withdraw2Fragment): (String, String) -> Unit {
    override fun invoke(realName: String, account: String) {
        AdCampApiClientDataManager.setAliPayAccountInfo(realName, account)
            .flatMap { rsp ->
                if(!rsp.isSuccess) throw Exception("绑定失败")
                // Reached only when the bind succeeded, because a failed bind throws before this
                // point and skips straight to the error handler.
                AdCampApiClientDataManager.submitWithdrawApply(
                    id = withdrawId,
                    channel = ThirdPaymentChannel.AliPay,
                    isNormal = isNormal
                )
            }
            .observeIO().iOToMain()
            .bindToLifecycle(owner)
            .subscribe(
                { fragment.onWithdrawSubmitted(it) },
                {err ->
                    Log.error(err)
                    // Errors are matched by exact message text, so only these three strings show a
                    // toast, and any other error is only logged.
                    when (err.message) {
                        "绑定失败" -> ToastUtils.showToast("绑定失败，请稍后重试")
                        "提交一般提现申请失败" -> ToastUtils.showToast("提交提现申请失败，请稍后重试")
                        "提交活动提现申请失败" -> ToastUtils.showToast("提交提现申请失败，请稍后重试")
                    }
                }
            )
    }
}
