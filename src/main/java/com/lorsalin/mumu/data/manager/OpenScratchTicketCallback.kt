/*
 * Forwards every scratch-ticket open response, successful or not, unchanged to the wrapped
 * callback, which must check success itself.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketRsp

internal class OpenScratchTicketCallback(
    private val callback: (BaseRsp<OpenScratchTicketRsp>) -> Unit
) : (BaseRsp<OpenScratchTicketRsp>) -> Unit {

    override fun invoke(rsp: BaseRsp<OpenScratchTicketRsp>) {
       callback(rsp)
    }
}
