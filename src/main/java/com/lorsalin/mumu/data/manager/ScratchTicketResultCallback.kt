/*
 * Forwards each ForeknowScratchTicketResultRsp response, successful or failed, unchanged to the
 * wrapped callback, which decides how to handle it.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp

internal class ScratchTicketResultCallback(
    private val callback: (BaseRsp<ForeknowScratchTicketResultRsp>) -> Unit
) : (BaseRsp<ForeknowScratchTicketResultRsp>) -> Unit {

    override fun invoke(rsp: BaseRsp<ForeknowScratchTicketResultRsp>) {
        callback(rsp)
    }
}
