/*
 * Guards an action behind an image captcha and locks verification out for five minutes once it is
 * exhausted. show checks the stored failure time, then builds the dialog with a random mode and a
 * random picture URL. The listener ends the flow by calling success or fail, and writes failTime
 * on the lockout path, which the next show call reads.
 */
package com.lorsalin.mumu.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.callezo.captcha.Captcha
import com.lorsalin.mumu.controller.ApiHosts
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.qecc.R

/**
 * 验证码对话框
 */


object VerifyCaptchaDialog {

    /**
     * Time of the last lockout in epoch milliseconds; the default 0 makes the first check see a
     * huge gap and pass.
     */
    private var failTime: Long by SharedPreferenceDelegate({ "verify_fail_time" }, Long::class.javaObjectType, 0L)

    /**
     * 根据随机数拼接图片url
     * */
    private fun buildPhotoUrl(): String {
        // The range is inclusive and has 141 values: each block of ten maps to photos 1 to 13, and
        // 130 to 140 maps to photo 14.
        val i = (0..140).random()
        val photoIndex = when {
            i < 10  -> 1
            i < 20  -> 2
            i < 30  -> 3
            i < 40  -> 4
            i < 50  -> 5
            i < 60  -> 6
            i < 70  -> 7
            i < 80  -> 8
            i < 90  -> 9
            i < 100 -> 10
            i < 110 -> 11
            i < 120 -> 12
            i < 130 -> 13
            else    -> 14
        }
        return "${ApiHosts.uploadUrl}/verify/photo$photoIndex.jpg"
    }

    fun show(activity: Activity, success: () -> Unit, fail: () -> Unit) {
        //验证失败五分钟内不可再次验证
        val during = (System.currentTimeMillis() - failTime)
        val timeFree = during.toFloat() / 1000 / 60
        // For example, a lockout 2.5 minutes ago gives timeFree 2.5, which blocks and shows 5 - 2
        // = 3 minutes.
        if (timeFree < 5) {
            ToastUtils.showToastWithDuration("验证超过次数，${5 - timeFree.toInt()}分钟后再试", Toast.LENGTH_LONG)
            return
        }

        val dialog = AlertDialog.Builder(activity, R.style.transparent_dialog).create()
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_verify_code, null)

        val captCha = view.findViewById<Captcha>(R.id.captCha)

        // Without a Captcha view the dialog still shows, but no listener can call success or fail.
        if (captCha != null) {
            // 随机选择验证模式
            if ((0..100).random() < 50)
                captCha.setMode(2)
            else
                captCha.setMode(1)

            // 设置验证图片
            captCha.setBitmap(buildPhotoUrl())

            captCha.setCaptchaListener(object : Captcha.CaptchaListener {
                override fun b(): String {
                    // 验证超过次数就要关闭
                    failTime = System.currentTimeMillis()
                    ToastUtils.showToastWithDuration("验证超过次数，5分钟后再试", Toast.LENGTH_LONG)
                    dialog.dismiss()
                    fail()
                    return "验证失败"
                }

                override fun onAccess(time: Long): String {
                    dialog.dismiss()
                    success()
                    return "验证成功"
                }

                override fun onFailed(failCount: Int): String {
                    // 当验证失败的时候来到此方法
                    ToastUtils.showToast("验证失败，您还有${3 - failCount}次机会")
                    return "验证失败"
                }

                override fun d() {
                    captCha.setBitmap(buildPhotoUrl())
                }
            })
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(view)
        dialog.show()
        dialog.window?.setLayout(294f.dpToPx(), 213f.dpToPx())
    }
}
