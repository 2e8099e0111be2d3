/*
 * Turns a user's gold balance into a cash amount through a backend request and reports the outcome
 * in non-cancelable dialogs or toasts. exchangeGold derives a per-unit gold cost from the global
 * app settings and either shows a failure dialog or calls requestExchange. requestExchange
 * subscribes on the IO scheduler, binds the call to the fragment's lifecycle and switches to the
 * main thread, which passes the response to handleExchangeResponse or the error to
 * handleExchangeError. Both dialogs are built on the top activity and end their message with the
 * shared getPromoHtml fragment.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.util.RewardHelper
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

object GoldExchangeController {

    /**
     * 兑换金币
     * @param goldNumber 兑换金币数量
     */
    fun exchangeGold(goldNumber: Int, fragment: BaseFragment) {
        val globalInitSetting =
            AdCampApiClientDataManager.globalInitSetting
        // Integer division: a GoldToRmb of 10000 gives a unit cost of 1000 gold.
        val goldExchangeNeed = globalInitSetting.AppSetting.GoldToRmb / 10
        if (goldNumber < goldExchangeNeed) {
            showExchangeFailedDialog("剩余金币不足，无法兑换", fragment)
        } else {
            // The remainder is dropped: 2500 gold at 1000 per unit gives 2 units, so only 2000
            // gold is exchanged.
            val exchangeMoeny = goldNumber / goldExchangeNeed
            requestExchange(exchangeMoeny, goldExchangeNeed, fragment)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestExchange(exchangeNum: Int, goldExchangeNeed: Int, fragment: BaseFragment) {
        // The gold sent is always a whole multiple of the unit cost, so leftover gold stays with
        // the user.
        AdCampApiClientDataManager.changeGoldToRmb(exchangeNum * goldExchangeNeed)
            .observeIO()
            .bindToLifecycle(fragment)
            .iOToMain()
            .subscribe({ rsp ->
                handleExchangeResponse(goldExchangeNeed, exchangeNum, fragment, rsp)
            }, { error ->
                handleExchangeError(error)
            })
    }

    private fun handleExchangeResponse(
        goldExchangeNeed: Int,
        exchangeNum: Int,
        fragment: BaseFragment,
        rsp: BaseRsp<*>
    ) {
        if (rsp.isSuccess) {
            // Works out to exchangeNum / 10 as a float: with 2 units and a cost of 1000, 2000 /
            // 1000 / 10 gives 0.2.
            val amount =
                (exchangeNum * goldExchangeNeed).toFloat() / goldExchangeNeed / 10
            showExchangeSuccessDialog(amount, fragment)
        } else {
            // A failed response shows only a toast, not a dialog.
            showToast("兑换失败，请稍后重试！")
        }
    }

    private fun handleExchangeError(error: Throwable) {
        error.logError()
        showToast("兑换失败，请稍后重试！")
    }

    private fun showExchangeFailedDialog(msg: String, fragment: BaseFragment) {
        // Requires an activity on the stack; the !! throws if there is none.
        val activity = ActivityStackManager.getTopActivity()!!
        MaterialDialog(activity).apply {
            title(text = "兑换失败")
            message(
                text = """
<p>
  <span style="color:#999999;">$msg</span>
  ${getPromoHtml()}
</p>
                    """.trimIndent()
            ) {
                // Clicking a link in the HTML message closes the dialog before opening the mini
                // program.
                html {
                    dismiss()
                    RewardHelper.openWeChatMiniProgram()
                }
                lineSpacing(1.4f)
            }
            // Together with the next line, only the button or the link can close the dialog.
            cancelable(false)
            cancelOnTouchOutside(false)
            lifecycleOwner(fragment)
            positiveButton(text = "确定") {
                dismiss()
            }
            show()
        }
    }

    private fun showExchangeSuccessDialog(amount: Float, fragment: BaseFragment) {
        val topActivity = ActivityStackManager.getTopActivity()!!
        MaterialDialog(topActivity).apply {
            title(text = "兑换成功")
            message(
                text = """
<p>
  <span style="color:#999999;">恭喜获得</span>
  <span style="color:#FF9900;">${amount}元</span>
  ${getPromoHtml()}
</p>
                    """.trimIndent()
            ) {
                html {
                    dismiss()
                    RewardHelper.openWeChatMiniProgram()
                }
                lineSpacing(1.4f)
            }
            cancelable(false)
            cancelOnTouchOutside(false)
            lifecycleOwner(fragment)
            positiveButton(text = "确定") {
                dismiss()
            }
            // The refresh event is posted only on success, before the dialog is shown.
            LiveEventBus.getInstance().get("refresh_current", Boolean::class.javaObjectType).post(true)
            show()
        }
    }

    /**
     * Starts with a closing </p> and opens a new paragraph, so it must be spliced inside the
     * caller's open <p>.
     */
    private fun getPromoHtml(): String = """
          <span style="color:#999999;">，点击下面链接查看更多玩法</span> 
    </p>
    <p>
      <span style="color:#999999;">
         <a href="" target="_blank">限时领取50元话费！点我领钱！</a>
      </span>
        """
}
