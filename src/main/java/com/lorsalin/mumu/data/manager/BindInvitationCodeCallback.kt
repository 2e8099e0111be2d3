/*
 * Turns a binding response into one Boolean, so the caller learns of both success and failure.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

// 绑定邀请码回调
internal class BindInvitationCodeCallback(private val success: (isSuccess: Boolean) -> Unit) :
    (BaseRsp<Any>) -> Unit {
    override fun invoke(p1: BaseRsp<Any>) {
        if (p1.isSuccess) {
            success(true)
        } else {
            // Unlike AddFeelBackCallback, a failed response still calls success, passing false.
            success(false)
        }
    }
}
