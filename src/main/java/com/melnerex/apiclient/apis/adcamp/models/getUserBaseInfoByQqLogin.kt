/*
 * Sends the QQ authorization request and suspends until the parsed user base info comes back.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.QqGetUserBaseInfoReq
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过QQ授权获取用户信息 默认 登录
 */
suspend fun AccountApi.getUserBaseInfoByQqLogin(req: QqGetUserBaseInfoReq)
: BaseRsp<UserBaseInfoRsp> {
    return withContext(Dispatchers.IO) {
        // execute() blocks an IO thread, not the caller's. A network error surfaces as
        // IOException, and a non-2xx status makes body() null, so !! throws NullPointerException.
        accountService.getUserBaseInfoByQqLogin(req).execute().body()!!
    }
}
