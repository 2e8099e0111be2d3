/*
 * Shows toasts for responses that report a problem: a fixed network message when the network is
 * unavailable, otherwise the server message.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.extentions.ToastUtils
import com.melnerex.apiclient.apis.adcamp.enums.BaseRspCode
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

internal object InitErrorHandler : (BaseRsp<*>) -> Unit {
    override fun invoke(baseRsp: BaseRsp<*>) {
        // Unauthorized responses never produce a toast here.
        if (baseRsp.code != BaseRspCode.Unauthorization.value) {
            if (baseRsp.code == BaseRspCode.NetWorkUnavailable.value) {
                ToastUtils.showToast("请检查网络连接")
            } else if (!baseRsp.isSuccess && baseRsp.msg.isNotEmpty()) {
                ToastUtils.showToast(baseRsp.msg)
            }
        }
    }

}
