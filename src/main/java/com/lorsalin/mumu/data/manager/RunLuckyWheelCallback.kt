/*
 * Calls the lucky wheel callback only for a successful response with a non-null busParam; every
 * other response is dropped without any callback.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2Rsp

internal class RunLuckyWheelCallback(private val success: (LuckyWheel2Rsp) -> Unit) : (BaseRsp<LuckyWheel2Rsp>) -> Unit {
    override fun invoke(rsp: BaseRsp<LuckyWheel2Rsp>) {
        if (rsp.isSuccess && rsp.busParam != null) success.invoke(rsp.busParam as LuckyWheel2Rsp)
    }
}
