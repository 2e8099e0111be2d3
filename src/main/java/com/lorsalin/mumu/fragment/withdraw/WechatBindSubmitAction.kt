/*
 * Binds a real name and account, then submits a withdraw apply through WeChatPay. The submit runs
 * only after a successful bind. A good response goes to the fragment, and failures are shown to
 * the user as toasts.
 */
package com.lorsalin.mumu.fragment.withdraw

import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.toast
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel

/** Binds the WeChat account, then submits the withdraw apply paid out through WeChat. */
internal class WechatBindSubmitAction(val realName: String, private val owner: Withdraw2Fragment, private val withdrawId: Long, private val isNormal: Boolean, private val fragment: Withdraw2Fragment) : (String) -> Unit {
    override fun invoke(account: String) {
        AdCampApiClientDataManager.setWeChatAccountInfo(realName, account)
            .flatMap {
                if (it.isSuccess) {
                    AdCampApiClientDataManager.submitWithdrawApply(withdrawId, ThirdPaymentChannel.WeChatPay, isNormal)
                } else {
                    throw Exception("绑定失败")
                }
            }
            .observeIO()
            .iOToMain()
            .bindToLifecycle(owner)
            .subscribe({
                // The response from submitWithdrawApply is passed to the fragment, which handles
                // what happens after submission.
                fragment.onWithdrawSubmitted(it)
            }) {
                it.log()
                // Errors are matched by their exact message text. Both submit-failure messages
                // show the same toast. Any other error, such as a timeout or network fault, is
                // only logged and shows no toast.
                when (it.message) {
                    "绑定失败" -> {
                        toast("绑定失败，请稍后重试")
                    }
                    "提交一般提现申请失败" -> {
                        toast("提交提现申请失败，请稍后重试")
                    }
                    "提交活动提现申请失败" -> {
                        toast("提交提现申请失败，请稍后重试")
                    }
                }
            }
    }
}
