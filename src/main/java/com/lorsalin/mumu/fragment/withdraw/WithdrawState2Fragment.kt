/*
 * Shows the outcome of one withdrawal. The fragment is built with a withdrawal id and shows a
 * looping loading image, then fetches the withdrawal details with a ten-second timeout and hands
 * the reply to updateState. updateState maps the reply's cashState to one of three view modes (in
 * review, succeeded, failed) and then fills the amount, submit time and channel rows. Each mode
 * hides the loading image and reveals the content container, so the details stay hidden until a
 * reply arrives.
 */
package com.lorsalin.mumu.fragment.withdraw

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lorsalin.mumu.R
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawState
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsRsp

import java.util.concurrent.TimeUnit

class WithdrawState2Fragment : BaseFragment() {

    companion object {
        /**
         * Stores the id under "withdraw_id", the key initView reads back, so both sides must use
         * the same key. Build the fragment through this factory, because initView calls
         * requireArguments, which throws when no arguments were set.
         */
        fun newInstance(withdrawId: Long): WithdrawState2Fragment {

            val args = Bundle()
            args.putLong("withdraw_id", withdrawId)

            val fragment = WithdrawState2Fragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Static and given the fragment explicitly; runs on each successful load. Several server
         * states share one view: three in-progress states all show review mode, and failures
         * differ only in the reason text. For example, DefrayingCashPay_Failed_Balance passes a
         * fixed reason, whereas AuditFailure passes the server's remark, which may be null.
         */
        private fun updateState(fragment: WithdrawState2Fragment, rsp: UserWithdrawDetailsRsp) {
            when (rsp.cashState) {

                WithdrawState.Auditing,
                WithdrawState.DrawCashing,
                WithdrawState.DefrayingCashPay
                -> fragment.showAuditing(rsp)

                // These states pass the server remark as the reason; a null remark leaves the
                // reason row as the layout set it.
                WithdrawState.AuditFailure,
                WithdrawState.AuditCashPay_Failed_Not_Refunded,
                WithdrawState.AuditCashPay_Failed_Refunded
                -> fragment.showFailure(rsp, rsp.remark)

                WithdrawState.DrawCashFailure
                -> fragment.showFailure(rsp, "到账失败，请重新申请，或点击下方按钮联系客服")

                WithdrawState.DefrayingCashPay_Failed_Account
                -> fragment.showFailure(rsp, "你填写的实名信息不是真实姓名！")

                WithdrawState.DefrayingCashPay_Failed_Balance
                -> fragment.showFailure(rsp, "余额不足，请联系客服！")

                WithdrawState.DrawCashSuccess
                -> fragment.showSuccess(rsp)

                else -> {
                    // Any state not listed above closes the page after a toast.
                    ToastUtils.show("提现状态未知，请联系客服")
                    fragment.pop()
                }
            }

            // These rows are filled after the when, so every mode shows the same amount, submit
            // time and channel.
            fragment.requireView().findViewById<TextView>(R.id.tv_order_amount).text = "订单金额：${rsp.AmountToCredit}元"
            fragment.requireView().findViewById<TextView>(R.id.tv_submit_time).text = "提交时间：${rsp.CreateTime}"

            // Only the two known channels get a label; any other value leaves the text after the
            // colon empty.
            val channel = when (rsp.thirdChannel) {
                ThirdPaymentChannel.AliPay -> "支付宝"
                ThirdPaymentChannel.WeChatPay -> "微信"
                else -> ""
            }

            fragment.requireView().findViewById<TextView>(R.id.tv_withdraw_channel).text = "提现方式：${channel}"
        }

        /**
         * Handles network errors and the ten-second timeout alike. Nothing hides the loading image
         * here, so it stays on screen.
         */
        private fun onLoadError(e: Throwable) {
            ToastUtils.show("获取信息失败，请稍后重试")
            Log.e(e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAuditing(rsp: UserWithdrawDetailsRsp) {
        requireView().findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.iv_state).setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_state_audit2)
        requireView().findViewById<TextView>(R.id.tv_state).text = "审核中"
        requireView().findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#4EB3F1"))

        requireView().findViewById<TextView>(R.id.tv_state_desc).text = "您的提现申请已提交"

    }

    @SuppressLint("SetTextI18n")
    private fun showSuccess(rsp: UserWithdrawDetailsRsp) {
        requireView().findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.iv_state).setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_done2)
        requireView().findViewById<TextView>(R.id.tv_state).text = "已到账"
        requireView().findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#4CC475"))

        requireView().findViewById<TextView>(R.id.tv_state_desc).text = "提现成功"

    }

    /**
     * Failure mode. The reason row is made visible only for a non-null reason, so a missing remark
     * shows just the failure label and description.
     */
    @SuppressLint("SetTextI18n")
    private fun showFailure(rsp: UserWithdrawDetailsRsp, reason: String?) {
        requireView().findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.iv_state).setImageResource(com.miroto.qecc.R.mipmap.icon_withdraw_state_fail2)
        requireView().findViewById<TextView>(R.id.tv_state).text = "提现失败"
        requireView().findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#F74747"))

        if (reason != null) {
            requireView().findViewById<TextView>(R.id.tv_fail_reason).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_fail_reason).text = "失败原因：$reason"
        }

        requireView().findViewById<TextView>(R.id.tv_state_desc).text = "提现失败"

    }

    /**
     * Only the left button acts, popping this page; close and right clicks are ignored.
     */
    private fun initTopBar() {
        requireView().findViewById<TopToolBar>(R.id.top_tool_bar).setTitle("提现")
        requireView().findViewById<TopToolBar>(R.id.top_tool_bar).setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(contentView: View?) {
                pop()
            }

            override fun onCloseClick(contentView: View?) {
            }

            override fun onRightClick(contentView: View?) {
            }

        })
    }

    override fun getLayoutId(): Int {
        return com.miroto.qecc.R.layout.fragment_withdraw_state2
    }

    /**
     * Sets up in order: the top bar, the OK button, then the loading image and the request. The id
     * comes from the arguments set by newInstance, and Bundle.getLong yields 0 when the key is
     * absent.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initView(view: View) {
        initTopBar()

        requireView().findViewById<TextView>(R.id.tv_withdraw_state_ok).setDebouncedClickListener {
            pop()
        }

        val withdrawId = requireArguments().getLong("withdraw_id")

        // The GIF plays in iv_loading until one of the show methods hides it.
        Glide
            .with(requireView().findViewById<ImageView>(R.id.iv_loading))
            .asGif()
            .load(com.miroto.qecc.R.drawable.on_loading)
            .into(requireView().findViewById<ImageView>(R.id.iv_loading))

        // timeout raises a TimeoutException after ten seconds without a reply, which goes to
        // onLoadError; bindToLifecycle ties the subscription to this fragment's lifecycle.
        AdCampApiClientDataManager.getUserWithdrawDetails(withdrawId)
                .observeIO()
                .timeout(10, TimeUnit.SECONDS)
                .bindToLifecycle(this)
                .iOToMain()
                .subscribe({ rsp ->
                    updateState(this, rsp)
                }, { e ->
                    onLoadError(e)
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
