/*
 * Lets the user either see their parent's invite code or bind one, depending on whether a parent
 * user ID is already recorded. showInviteDialog is the only public entry and picks the copy dialog
 * or the bind dialog. The bind dialog validates input locally before sending it through
 * AdCampApiClientDataManager.
 */
package com.lorsalin.mumu.dialog

import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.utils.AppUtils
import ea.a_2
import java.util.regex.Pattern

/**
 * 绑定邀请码对话框
 */

object InviteCodeDialog {

    private fun isDigitsOnly(str: String?): Boolean {
        // The pattern also matches an empty string, so the bind dialog rejects empty input before
        // calling this.
        return Pattern.compile("^[0-9]*$").matcher(str).matches()
    }

    /**
     * 显示复制邀请码对话框
     *
     * @param inviteCode 需要被复制的邀请码
     */
    private fun showCopyCodeDialog(inviteCode: String) {
        a_2.a_3(ActivityStackManager.getTopActivity())
            .b("师傅邀请码", inviteCode, "取消", "复制到剪切板", { copyCode(inviteCode) }, null, false)
            .D()
    }

    /**
     * 复制邀请码到剪切板
     */
    private fun copyCode(inviteCode: String) {
        AppUtils.copyToClipboard(inviteCode)
        ToastUtils.showToast("您师傅的邀请码已复制到剪切板")
    }

    /**
     * 显示绑定邀请码对话框
     */
    private fun showBindDialog() {
        a_2.a_3(ActivityStackManager.getTopActivity())
            .l(false)
            .n(true)
            .j(true)
            .g("绑定师傅邀请码", null, null, "请输入邀请码") { input ->
                if (input.isNullOrEmpty()) {
                    ToastUtils.showToast("输入不能为空")
                    return@g
                }
                if (!isDigitsOnly(input)) {
                    ToastUtils.showToast("邀请码必须为数字")
                    return@g
                }
                // On success the refresh_current event tells listening pages to reload; a false
                // result shows no message here.
                AdCampApiClientDataManager.bindInvitationCode(input) {
                    if (it) {
                        // 通知刷新页面数据
                        LiveEventBus.get().with("refresh_current", Boolean::class.javaObjectType).post(true)
                        ToastUtils.showToast("绑定成功！")
                    }
                }
            }
            .D()
    }

    /**
     * 显示邀请码对话框
     */
    fun showInviteDialog() {
        val userId = AdCampApiClientDataManager.initUserBaseInfo?.ParentUserId

        // 没有绑定用户ID
        if (userId == null || userId == 0L) {
            showBindDialog()
        } else {
            // 展示邀请码
            showCopyCodeDialog(userId.toString())
        }
    }
}
