/*
 * Turns HTTP failures and an offline device into ordinary 200 responses whose JSON body is a
 * BaseRsp with IsSuccess false, so callers parse a single shape for success and failure. intercept
 * first calls apiConfig.checkNetWork. If that returns false, the request is never sent and a
 * synthetic response is built. Otherwise the call proceeds, and a non-2xx reply keeps its builder
 * state but has its body swapped for a serialized error BaseRsp.
 */
package com.melnerex.apiclient.apis.news.interceptor

import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.enums.BaseRspCode
import com.melnerex.apiclient.apis.news.models.BaseRsp
import com.melnerex.apiclient.infrastructure.GsonHolder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class NetWorkErrorInterceptor constructor(private val apiConfig: ApiConfig) : Interceptor {

    private val mediaStr = "application/json;charset=utf-8"
    private fun createErrorBaseRspContent(code: BaseRspCode, msg: String): String {
        val errorRsp = BaseRsp(
            Code = code.value,
            Msg = msg,
            IsSuccess = false,
            RspTime = "", ReqId = "", BusParam = null
        )
        // Gson serializes against the generic BaseRsp type captured by the TypeToken.
        val type = object : TypeToken<BaseRsp<*>>() {}.type
        return GsonHolder.getGson().toJson(errorRsp, type)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val checkNetWork = apiConfig.checkNetWork
        if (checkNetWork()) {
            var response = chain.proceed(chain.request())
            val responseBuilder = response.newBuilder()
            if (!response.isSuccessful) {
                // Example: a 502 reply becomes status 200 whose body holds the 502 message and
                // IsSuccess false.
                val baseRspStr = when (response.code) {
                    404 -> createErrorBaseRspContent(BaseRspCode.NotFound, "404服务器未找到")
                    500 -> createErrorBaseRspContent(BaseRspCode.NotFound, "500服务器异常")
                    502 -> createErrorBaseRspContent(BaseRspCode.NotFound, "502服务器网关错误")
                    else -> createErrorBaseRspContent(BaseRspCode.NotFound, "${response.code}其他错误码")
                }
                // The original body is closed before being replaced, so its connection resources
                // are released.
                response.body?.close()
                // Forcing 200 makes the rewritten response count as successful downstream.
                responseBuilder.code(200)
                    .body(ResponseBody.create(mediaStr.toMediaTypeOrNull(), baseRspStr))
                response = responseBuilder.build()
            }
            return response
        } else {
            val baseRspStr =
                createErrorBaseRspContent(
                    BaseRspCode.NetWorkUnavailable,
                    "网络不可用"
                )
            // OkHttp's builder needs request, protocol, code and message set before build
            // succeeds.
            return Response.Builder().code(200).protocol(Protocol.HTTP_2)
                .message("Network is not available")
                .body(ResponseBody.create(mediaStr.toMediaTypeOrNull(), baseRspStr))
                .request(chain.request()).build()
        }
    }
}
