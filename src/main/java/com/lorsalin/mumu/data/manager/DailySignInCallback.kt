/*
 * Routes a sign-in response to one of three outcomes: a restarted sign-in when the server says
 * make-up sign-in is not allowed, the SignInRsp on ordinary success, or alreadySignIn.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SignInRsp
import com.melnerex.apiclient.apis.adcamp.service.DailyCheckApi

// 签到回调
internal class DailySignInCallback(
    private val success: (SignInRsp) -> Unit,
    private val alreadySignIn: () -> Unit
) : (BaseRsp<SignInRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<SignInRsp>) {
        // The message test comes first, so a success with that message restarts even when busParam
        // is set. The restart's result goes to DailySignInResultCallback, which never calls
        // alreadySignIn.
        if (p1.isSuccess && p1.msg == "不允许补签，请重新开始签到") {
            // 不允许补签时重新开始签到
            DailyCheckApi.restartSignIn(DailySignInResultCallback(success))
        } else if (p1.isSuccess && p1.busParam != null) {
            success(p1.busParam!!)
        } else if (!p1.isSuccess) {
            // Any other failure message, and a success with null busParam, fall through with no
            // handler called.
            if (p1.msg == "今日已签到") {
                alreadySignIn()
            }
        }
    }
}
