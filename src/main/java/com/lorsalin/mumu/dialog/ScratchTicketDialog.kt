/*
 * Shows the scratch-ticket rule dialog and three reward dialogs, for withdraw tickets, gold coins
 * and scratch prizes. Each public method builds a transparent AlertDialog from its own layout,
 * turns off cancelling by outside touch, fills in text, wires its buttons to private handlers that
 * cancel the dialog, and shows it. Each returns true once show() has run, or logs the exception
 * and returns false, so a caller can tell whether a dialog appeared. No state is kept between
 * calls.
 */
package com.lorsalin.mumu.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R.id
import com.lorsalin.mumu.data.manager.ColliesApiClientDataManager
import com.miroto.mumulibrary.extentions.log
import com.miroto.qecc.R

/**
 * 刮刮乐相关弹窗
 */
object ScratchTicketDialog {

    /**
     * 规则
     */
    @SuppressLint("SetTextI18n")
    fun showScratchRule(context: Context): Boolean {
        return try {
            AlertDialog.Builder(context, R.style.transparent_dialog).create()
                .apply {
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_scratch_ticket_rule, null)
                    // Picks the first bottom tab whose IdName is "mine" so the rule text can point
                    // to it: a ShowName of Mine gives "（位置：Mine-联系客服）".
                    val item = ColliesApiClientDataManager.globalInitSetting.BottomTabItems.firstOrNull {
                        it.IdName == "mine"
                    }
                    // With no such tab the contact line keeps whatever text the layout gives it.
                    if (item != null) {
                        // The lookup is not null-checked; if the view is missing, the
                        // NullPointerException is caught below and the method returns false
                        // without showing anything.
                        view.findViewById<TextView>(id.tv_rule_contact).text =
                            "3、若刮中实体奖品，请联系客服领取（位置：${item.ShowName}-联系客服）"
                    }
                    setCanceledOnTouchOutside(false)
                    setView(view)
                    view.findViewById<ImageView>(id.iv_scratch_rule_delete).setOnClickListener {
                        onRuleCloseClick(this@apply, it)
                    }
                }.show()
            true
        } catch (e: Exception) {
            e.log()
            false
        }
    }

    private fun onRuleCloseClick(dialog: AlertDialog, view: View) = dialog.cancel()

    /**
     * 提现券奖励
     */
    fun showWithdrawTicketReward(context: Context, amount: String): Boolean {
        return try {
            AlertDialog.Builder(context, R.style.transparent_dialog).create()
                .apply {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_scratch_ticket_withdraw_ticket_reward, null)
                    setCanceledOnTouchOutside(false)
                    setView(view)
                    // The amount string is shown exactly as passed in, with no parsing or
                    // formatting, so the caller supplies the final display text.
                    view.findViewById<TextView>(id.tv_gold_num3).text = amount
                    // The close icon and the quit text both end in cancel(), so either tap
                    // dismisses the dialog the same way.
                    view.findViewById<ImageView>(id.iv_scratch_rule_delete4).setOnClickListener {
                        onWithdrawCloseClick(this@apply, it)
                    }
                    view.findViewById<TextView>(id.tv_quit3).setOnClickListener {
                        onWithdrawQuitClick(this@apply, it)
                    }
                }.show()
            true
        } catch (e: Exception) {
            e.log()
            false
        }
    }

    private fun onWithdrawCloseClick(dialog: AlertDialog, view: View) = dialog.cancel()
    private fun onWithdrawQuitClick(dialog: AlertDialog, view: View) = dialog.cancel()

    /**
     * 金币奖励
     */
    fun showGoldCoinReward(context: Context, amount: String): Boolean {
        return try {
            AlertDialog.Builder(context, R.style.transparent_dialog).create()
                .apply {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_scratch_ticket_gold_coin_reward, null)
                    setCanceledOnTouchOutside(false)
                    setView(view)
                    // Same pattern as the withdraw dialog with the gold-coin layout's ids:
                    // tv_gold_num holds the amount, and iv_scratch_rule_delete2 and tv_quit close
                    // it.
                    view.findViewById<TextView>(id.tv_gold_num).text = amount
                    view.findViewById<ImageView>(id.iv_scratch_rule_delete2).setOnClickListener {
                        onGoldCoinCloseClick(this@apply, it)
                    }
                    view.findViewById<TextView>(id.tv_quit).setOnClickListener {
                        onGoldCoinQuitClick(this@apply, it)
                    }
                }.show()
            true
        } catch (e: Exception) {
            e.log()
            false
        }
    }

    private fun onGoldCoinCloseClick(dialog: AlertDialog, view: View) = dialog.cancel()
    private fun onGoldCoinQuitClick(dialog: AlertDialog, view: View) = dialog.cancel()

    /**
     * 刮刮乐抽奖奖励
     */
    fun showScratchTicketReward(context: Context, amount: String): Boolean {
        return try {
            AlertDialog.Builder(context, R.style.transparent_dialog).create()
                .apply {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_scratch_ticket_reward, null)
                    setCanceledOnTouchOutside(false)
                    setView(view)
                    // The scratch-reward layout uses the ids ending in 2 and 3; if these ids do
                    // not match the inflated layout, the failure shows up as the caught exception
                    // and a false return.
                    view.findViewById<TextView>(id.tv_gold_num2).text = amount
                    view.findViewById<ImageView>(id.iv_scratch_rule_delete3).setOnClickListener {
                        onRewardCloseClick(this@apply, it)
                    }
                    view.findViewById<TextView>(id.tv_quit2).setOnClickListener {
                        onRewardQuitClick(this@apply, it)
                    }
                }.show()
            true
        } catch (e: Exception) {
            // Because show() comes after all view setup, a failure there means no dialog is shown,
            // and the exception is logged before false is returned.
            e.log()
            false
        }
    }

    private fun onRewardCloseClick(dialog: AlertDialog, view: View) = dialog.cancel()
    private fun onRewardQuitClick(dialog: AlertDialog, view: View) = dialog.cancel()
}
