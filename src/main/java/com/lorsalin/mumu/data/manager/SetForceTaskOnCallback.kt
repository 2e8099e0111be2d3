/*
 * Reduces the force-task switch response to its success flag, passing false on failure and true on
 * success.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

internal class SetForceTaskOnCallback(private val success: (Boolean) -> Unit) : (BaseRsp<Any>) -> Unit {
    override fun invoke(rsp: BaseRsp<Any>) {
        if (!rsp.isSuccess) success.invoke(false) else success(true)
    }
}
