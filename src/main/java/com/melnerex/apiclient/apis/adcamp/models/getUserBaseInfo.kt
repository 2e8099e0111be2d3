/*
 * Fetches the user base info as a suspending call and returns the parsed body.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取用户基本信息
 */
suspend fun AccountApi.getUserBaseInfo()
: BaseRsp<UserBaseInfoRsp> {
    return withContext(Dispatchers.IO) {
        // The blocking execute() runs on the IO dispatcher. A non-2xx status leaves body() null,
        // and !! then throws NullPointerException.
        accountService.getUserBaseInfo().execute().body()!!
    }
}
