/*
 * Passes each scratch-ticket reward log page response to the callback unchanged, with no success
 * check, so the callback must inspect the page itself.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLog

internal class ScratchRecordLogCallback(private val callback: (BasePageRsp<ScratchTicketRewardLog>) -> Unit) : (BasePageRsp<ScratchTicketRewardLog>) -> Unit {
    override fun invoke(rsp: BasePageRsp<ScratchTicketRewardLog>) {
        callback.invoke(rsp)
    }
}
