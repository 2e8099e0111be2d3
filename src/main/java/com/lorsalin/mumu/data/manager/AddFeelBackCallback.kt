/*
 * Runs the caller's no-argument action only when the new-feedback response reports success.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

// 新建反馈回调
internal class AddFeelBackCallback(private val success: () -> Unit) :
    (BaseRsp<Any>) -> Unit {
    override fun invoke(p1: BaseRsp<Any>) {
        // A failed response is dropped without notice, so the caller gets no signal at all.
        if (p1.isSuccess) {
            success()
        }
    }
}
