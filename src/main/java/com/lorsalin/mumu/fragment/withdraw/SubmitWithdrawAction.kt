/*
 * Submits a withdrawal for the fragment's selected threshold item through the channel whose label
 * matches the TextView's text. It first fetches the user's bound account info, then inside flatMap
 * checks that the chosen channel is bound before calling submitWithdrawApply. When the channel is
 * unbound, it posts a bind prompt to the main thread and aborts the chain by throwing. The error
 * handler recognises that message and shows no toast, so the prompt is the only feedback. The
 * whole request is limited to ten seconds, and successful submissions go to
 * fragment.onWithdrawSubmitted.
 */
package com.lorsalin.mumu.fragment.withdraw

import android.widget.TextView
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.MainThreadUtils
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import java.util.concurrent.TimeUnit

/**
 * 根据当前选中的渠道提交提现申请，未绑定时弹出绑定提示
 */
internal class SubmitWithdrawAction(
    private val fragment: Withdraw2Fragment,
    private val tv: TextView): () -> Unit {
    override fun invoke() {
        AdCampApiClientDataManager.getPayAccountInfo()
            .flatMap { rsp ->
                //当前选中的提现门槛数据
                val item = fragment.selectedItem ?: throw Exception("当前选中提现门槛数据为空")

                // Any text other than the two labels falls to the else branch, whose error message
                // has an empty handler, so nothing is shown to the user.
                when(tv.text) {
                    fragment.wechatLabel -> {
                        // WeChat counts as bound when the real name alone is non-empty, while
                        // Alipay below requires both account and real name.
                        if(rsp.weChatRealName.isNullOrEmpty()) {
                            // The dialog is posted to the main thread, and the throw right after
                            // ends the chain, so no withdrawal request is sent for an unbound
                            // channel.
                            MainThreadUtils.runOnMainThreadAction(BindWeChatPrompt(fragment, rsp, item))
                            throw Exception ("未绑定微信提现信息")
                        }

                        return@flatMap AdCampApiClientDataManager.submitWithdrawApply(
                            id = item.Id,
                            channel = ThirdPaymentChannel.WeChatPay,
                            isNormal = item.isNormal)
                    }
                    fragment.alipayLabel -> {
                        if(rsp.aliPayAccount.isNullOrEmpty()
                            || rsp.aliPayRealName.isNullOrEmpty()){
                            MainThreadUtils.runOnMainThreadAction(BindAliPayPrompt(fragment, rsp, item))
                            throw Exception("未绑定支付宝提现信息")
                        }

                        return@flatMap AdCampApiClientDataManager.submitWithdrawApply(
                            id = item.Id,
                            channel = ThirdPaymentChannel.AliPay,
                            isNormal = item.isNormal
                        )
                    }
                    else -> throw Exception("无效的渠道")
                }
            }
            .observeIO()
            .timeout(10, TimeUnit.SECONDS)
            .bindToLifecycle(fragment).iOToMain()
            .subscribe(
                {fragment.onWithdrawSubmitted(it)},
                {err ->
                    when(err.message){
                        "当前选中提现门槛数据为空" -> ToastUtils.showToast("获取信息失败，请重启试试")
                        "无效的渠道" -> {}
                        "未绑定微信提现信息" -> {}
                        "未绑定支付宝提现信息" -> {}
                        "提交一般提现申请失败" -> ToastUtils.showToast("提交提现申请失败，请稍后重试")
                        "提交活动提现申请失败" -> ToastUtils.showToast("提交提现申请失败，请稍后重试")
                        "获取支付账户信息失败" -> ToastUtils.showToast("获取支付账户信息失败，请稍后重试")
                    }
                    // Every error is logged after the message switch, including the silenced ones
                    // and any with an unmatched message.
                    Log.error(err)
                }
            )
    }
}
