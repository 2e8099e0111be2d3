/*
 * Maps a score report to a callback that runs on every response: success passes busParam, and any
 * failure passes ReportScoreRsp(0, 0), a zero-valued result.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreRsp

internal class ReportScoreCallback(private val success: (ReportScoreRsp) -> Unit) : (BaseRsp<ReportScoreRsp>) -> Unit {
    override fun invoke(rsp: BaseRsp<ReportScoreRsp>) {
        if (rsp.isSuccess) success.invoke(rsp.busParam as ReportScoreRsp) else {
            ReportScoreRsp(0, 0).let {
                success.invoke(it)
            }
        }

    }
}
