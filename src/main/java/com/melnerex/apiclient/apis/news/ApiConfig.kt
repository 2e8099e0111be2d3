/*
 * Holds the mutable per-API settings handed to the client builder: the encryption switch, host,
 * base request factory, network check and response hook.
 */
package com.melnerex.apiclient.apis.news

import com.melnerex.apiclient.apis.news.models.BaseReq
import com.melnerex.apiclient.apis.news.models.BaseRsp

/**
 * 网络请求配置
 */
class ApiConfig (
    var isEncrypt: Boolean , // 是否需要加密通信
    var apiHost: String,   // 主机
    var createBaseReq: () -> BaseReq<Any?> , // 创建请求配置
    var checkNetWork: () -> Boolean , // 检查网络
    var responseBodyInterceptor: (BaseRsp<*>) -> Unit  // 响应内容拦截器
){
    companion object{
        /**
         * Shared default with encryption off, a blank base request, a network check that always
         * returns false and a response hook that does nothing.
         */
        val instance = ApiConfig(
            false,
            "",
            { BaseReq("", 0, "", "", "", 0, "", "", null) },
            { false },
            {}
        )
    }
}
