/*
 * Binds one withdrawal record row in a single fixed layout: creation time, a money line built from
 * the payment channel and amount, and a status label whose text and colour follow the withdrawal
 * state. Tapping the row opens WithdrawState2Fragment for the record's Id through the adapter's
 * fragment. Status colours are resolved with the current top activity from ActivityStackManager as
 * the context.
 */
package com.lorsalin.mumu.item

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import com.lorsalin.mumu.fragment.withdraw.WithdrawState2Fragment
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.recyclerview.complex.adapter.CommonAdapter
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawState
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListItemRsp

class WithdrawRecordItemBinder :ListItem {
    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        return R.layout.item_withdraw_record2
    }

    /**
     * Writes the label and colour into tv_state; cl must be a resolved colour int, not a resource
     * id. Nothing happens if the layout has no tv_state.
     */
    private fun setStateText(holder: CommonViewHolder, msg:String, cl:Int){
        holder.getView<TextView>(R.id.tv_state)?.text = msg
        holder.getView<TextView>(R.id.tv_state)?.setTextColor(cl)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>
    ) {
        // Only WithdrawListItemRsp data is bound. Anything else, including null, leaves the row as
        // the layout or an earlier bind left it, click listener included.
        if(data is WithdrawListItemRsp ){
            holder.itemView.setDebouncedClickListener {
                if (adapter is CommonAdapter) {
                    adapter.fragment.startAnotherTopFragment(
                        WithdrawState2Fragment.newInstance(
                            data.Id
                        )
                    )
                }
            }
            holder.getView<TextView>(R.id.tv_time)?.text = data.CreateTime
            // Channels other than AliPay and WeChatPay get an empty label, so the money line
            // begins directly with 提现.
            val label = when (data.ThirdChannel) {
                ThirdPaymentChannel.AliPay -> "支付宝"
                ThirdPaymentChannel.WeChatPay -> "微信"
                else -> ""
            }
            // For example, AliPay with Amount 12.5 gives 支付宝提现12.50元. The format call takes no
            // locale argument, so the default locale decides the decimal separator.
            holder.getView<TextView>(R.id.tv_money)?.text =
                label + "提现" + "${String.format("%.2f", data.Amount)}" + "元"
            // Several states share a label. The three audit-failure states all show 审核失败 in red.
            // DrawCashFailure and both DefrayingCashPay failures show 提现失败 in red. Only
            // DrawCashSuccess is grey and only Auditing is green.
            when (data.CashState) {
                WithdrawState.Unkown -> {
                    // Each branch needs ActivityStackManager to report a top activity; the !!
                    // throws NullPointerException if it returns null.
                    setStateText(holder,"未知", ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_yellow))
                }
                WithdrawState.Auditing -> {
                    setStateText(holder,"审核中", ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_green))
                }
                WithdrawState.Cancel -> {
                    setStateText(holder,"取消",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_yellow))
                }
                WithdrawState.AuditFailure -> {
                    setStateText(holder,"审核失败",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_red))
                }
                WithdrawState.DrawCashing -> {
                    setStateText(holder,"提现中",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_yellow))
                }
                WithdrawState.DrawCashFailure -> {
                    setStateText(holder,"提现失败",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_red))
                }
                WithdrawState.DrawCashSuccess -> {
                    setStateText(holder,"提现成功",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_gray))
                }
                WithdrawState.DefrayingCashPay -> {
                    setStateText(holder,"待支付",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_yellow))
                }
                WithdrawState.AuditCashPay_Failed_Not_Refunded -> {
                    setStateText(holder,"审核失败",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_red))
                }
                WithdrawState.AuditCashPay_Failed_Refunded -> {
                    setStateText(holder,"审核失败",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_red))
                }
                WithdrawState.DefrayingCashPay_Failed_Balance -> {
                    setStateText(holder,"提现失败",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_red))
                }
                WithdrawState.DefrayingCashPay_Failed_Account -> {
                    setStateText(holder,"提现失败",ContextCompat.getColor(ActivityStackManager.getTopActivity()!!,
                        R.color.text_red))
                }
            }
        }

    }
}
