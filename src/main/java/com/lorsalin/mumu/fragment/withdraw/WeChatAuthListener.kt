/*
 * Listens for the outcome of a ShareSDK WeChat authorization. Each outcome first cancels the
 * loading dialog. Completion forwards the platform's stored userID to the callback through a
 * main-thread action, while an error or a cancel only shows a toast.
 */
package com.lorsalin.mumu.fragment.withdraw

import android.annotation.SuppressLint
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.miroto.mumulibrary.extentions.MainThreadUtils
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.widget.LoadDialogView

class WeChatAuthListener(private val loadDialog: LoadDialogView, private val callback: (String) -> Unit) : PlatformActionListener {
    @SuppressLint("CheckResult")
    override fun onComplete(platform: Platform?, action: Int, map: HashMap<String, Any>?) {
        loadDialog.cancelDialog()
        // The userID is read inside UserIdCallbackAction when it runs, so a null platform fails
        // there rather than here.
        MainThreadUtils.runOnMainThreadAction(UserIdCallbackAction(callback, platform))
    }

    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        loadDialog.cancelDialog()
        ToastUtils.showToast("微信验证失败")
    }

    override fun onCancel(platform: Platform?, action: Int) {
        loadDialog.cancelDialog()
        ToastUtils.showToast("微信验证已取消")
    }
}
