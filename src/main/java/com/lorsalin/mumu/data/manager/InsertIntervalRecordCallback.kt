/*
 * Runs the wrapped action only when the insert-record response reports success; failed responses
 * are dropped without notice.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

/**
 * 插入间隔激励视频记录的回调
 */
internal class InsertIntervalRecordCallback (private val success: () -> Unit) :
    (BaseRsp<Any>) -> Unit {

    override fun invoke(rsp: BaseRsp<Any>) {
        if (rsp.isSuccess){
            success()
        }
    }
}
