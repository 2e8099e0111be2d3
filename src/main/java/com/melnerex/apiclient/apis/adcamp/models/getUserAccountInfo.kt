/*
 * Fetches the user account info as a suspending call and returns the parsed response body.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户账户信息查询
 */
suspend fun AccountApi.getUserAccountInfo()
: BaseRsp<UserAccountInfoRsp> {
    return withContext(Dispatchers.IO) {
        // execute() blocks, which is why it runs on Dispatchers.IO. On a non-2xx status body() is
        // null, so !! throws NullPointerException.
        accountService.getUserAccountInfo().execute().body()!!
    }
}
