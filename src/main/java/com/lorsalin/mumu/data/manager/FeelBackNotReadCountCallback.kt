/*
 * Passes the unread feedback count from a successful response to the caller; failures are ignored.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackNotReadCountRsp

// 未读反馈数量回调
internal class FeelBackNotReadCountCallback(private val success: (notReadCount: Int) -> Unit) :
    (BaseRsp<FeelBackNotReadCountRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<FeelBackNotReadCountRsp>) {
        if (p1.isSuccess) {
            // A successful response is assumed to carry busParam; if it is null, !! throws
            // NullPointerException here.
            success(p1.busParam!!.NotReadCount)
        }
    }
}
