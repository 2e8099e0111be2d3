/*
 * Forwards the share-task success flag, then toasts the server message only when the call
 * succeeded and the message contains 成功.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.extentions.showToast
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

internal class ReportShareTaskCallback(val callback: (Boolean) -> Unit) : (BaseRsp<Any>) -> Unit {
    override fun invoke(rsp: BaseRsp<Any>) {
        callback.invoke(rsp.isSuccess)
        if (rsp.isSuccess && rsp.msg.contains("成功")) rsp.msg.showToast()
    }
}
