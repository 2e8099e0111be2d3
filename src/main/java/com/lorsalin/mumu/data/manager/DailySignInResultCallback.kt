/*
 * Handles the restarted sign-in from DailySignInCallback, passing the SignInRsp on only when the
 * call succeeded and carried one.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SignInRsp

// 签到结果回调
internal class DailySignInResultCallback(private val success: (SignInRsp) -> Unit) :
    (BaseRsp<SignInRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<SignInRsp>) {
        if (p1.isSuccess && p1.busParam != null) {
            success(p1.busParam!!)
        }
    }
}
