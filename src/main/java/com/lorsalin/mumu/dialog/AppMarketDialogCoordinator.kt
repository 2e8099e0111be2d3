/*
 * Picks which startup dialog to show: a pending app update blocks the rest, otherwise an
 * app-market comment prompt may appear, and when it does not, the newbie red-envelope flow runs.
 * showDialogs is the only public entry; tryShowAppMarketComment receives the newbie step as a
 * fallback callback, which may run from the server response callback. State lives in
 * SharedPreferences-backed properties, and the CLICK_WELCOME_PACKET key is shared with
 * WelcomePacketDialog, which writes it when the packet is claimed.
 */
package com.lorsalin.mumu.dialog

import android.content.Context
import com.lorsalin.mumu.controller.AppUpdater
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.runOnMainThreadAction

object AppMarketDialogCoordinator {

    @Volatile
    var welcomeDialogShowing: Boolean = false

    // 是否已领取新人红包。默认为0，表示未领取。
    private var clickWelcomePacket: Long by SharedPreferenceDelegate({ "CLICK_WELCOME_PACKET" }, Long::class.javaObjectType, defaultValue = 0L)

    /**
     * Stored count compared in tryShowAppMarketComment; with the default 0 the prompt is allowed.
     */
    private var commentDialogShowTime: Long by SharedPreferenceDelegate({ "comment_dialog_show_time" }, Long::class.javaObjectType, defaultValue = 0L)

    // 已经有过应用市场评价了。默认为0，表示未评
    private var alreadyCommented: Long by SharedPreferenceDelegate({ "already_commented" }, Long::class.javaObjectType, defaultValue = 0L)

    private fun tryShowAppMarketComment(
        context: Context, fragment: BaseFragment,
        otherShowAction: () -> Unit
    ) {
        // Yields false when not logged in or when the stored count exceeds 3 (4 or more);
        // otherwise it yields the server-provided entry-control flag.
        val appMarketCommentEnable = AdCampApiClientDataManager.run {
            if (!isLogin()) {
                return@run false
            }

            if (commentDialogShowTime > 3) {
                return@run false
            }

            globalInitSetting
                .EntryControlItemSetting.AppMarketCommentEnable
        }

        // alreadyCommented holds a timestamp, so any nonzero value means a comment was already
        // recorded and the server is not asked again.
        if (appMarketCommentEnable && alreadyCommented == 0L) {
            AdCampApiClientDataManager.checkAppAppMarketComment()
                .observeIO()
                .bindToLifecycle(fragment)
                .doOnCallbackIgnoreError { rsp ->
                    if (rsp.isSuccess && rsp.busParam != null) {
                        rsp.busParam?.let { params ->
                            if (params.AlreadyCommented) {
                                // Recording the time here makes later calls skip the server check
                                // entirely.
                                alreadyCommented = System.currentTimeMillis()
                                otherShowAction()
                            } else if (!params.NotqualifiedToComment) {
                                // The comment dialog replaces the newbie dialog, so
                                // otherShowAction is not called in this branch.
                                CommentDialog.showCommentDialog()
                            } else {
                                otherShowAction()
                            }
                        }
                    } else {
                        // An unsuccessful response or a null busParam falls back to the newbie
                        // dialog.
                        otherShowAction()
                    }
                }
        } else {
            otherShowAction()
        }
    }

    private fun showNewbieDialog(context: Context, fragment: BaseFragment) {
        // Zero means the welcome packet was never claimed; once WelcomePacketDialog stores a claim
        // time, the home red-envelope dialog is shown instead.
        if (clickWelcomePacket == 0L) {
            WelcomePacketDialog.showWelcomePacketDialog(context, fragment)
        } else {
            RedEnvelopeDialog.showHomeDialog(context)
        }
    }

    fun showDialogs(context: Context, fragment: BaseFragment) {
        // 更新包优先，如果存在需要更新包则不再弹出应用市场评论和新人红包。
        if (AppUpdater.checkUpdate(context, AdCampApiClientDataManager.isLogin())) {
            return
        }

        tryShowAppMarketComment(context, fragment) {
            // Posted to the main thread because the fallback may be invoked from the response
            // callback.
            runOnMainThreadAction {
                showNewbieDialog(context, fragment)
            }
        }
    }
}
