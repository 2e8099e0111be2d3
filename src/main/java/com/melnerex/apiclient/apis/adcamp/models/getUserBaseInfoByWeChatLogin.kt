/*
 * Sends the WeChat authorization request and suspends until the parsed user base info comes back.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.WechatGetUserBaseInfoReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过微信授权获取用户信息 默认 登录
 */
suspend fun AccountApi.getUserBaseInfoByWeChatLogin(req: WechatGetUserBaseInfoReq)
: BaseRsp<UserBaseInfoRsp> {
    return withContext(Dispatchers.IO) {
        // The synchronous execute() runs on Dispatchers.IO. It throws IOException on network
        // failure, and on a non-2xx status the null body() makes !! throw NullPointerException.
        accountService.getUserBaseInfoByWeChatLogin(req).execute().body()!!
    }
}
