/*
 * Adapts a red-envelope claim response to a nullable callback: success passes busParam, a failure
 * whose message says the novice red envelope cannot be claimed twice passes null, and other
 * failures call nothing.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReceiveNoviceUserRedEnvelopeRsp

internal class ReceiveNoviceRedEnvelopeCallback(private val success: (ReceiveNoviceUserRedEnvelopeRsp?) -> Unit) : (BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>) -> Unit {
    override fun invoke(rsp: BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>) {
        if (rsp.isSuccess) {
            success.invoke(rsp.busParam as ReceiveNoviceUserRedEnvelopeRsp)
        } else {
            if (rsp.msg == "新手红包不能重复领取") {
                success.invoke(null)
            }
        }
    }
}
