/*
 * Wraps each OkHttp call so that network and HTTP failures reach callers as normal 200 responses
 * whose JSON body is a BaseRsp error. If apiConfig.checkNetWork reports no network, the chain is
 * never called and a synthetic response is returned. Otherwise a 2xx response passes through
 * untouched. Any other status has its body closed and replaced with content from
 * createErrorBaseRspContent.
 */
package com.melnerex.apiclient.apis.adcamp.interceptor

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.enums.BaseRspCode
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.infrastructure.GsonHolder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class NetWorkErrorInterceptor(private val apiConfig: ApiConfig) : Interceptor {
    /**
     * Media type used for every synthetic JSON body built below.
     */
    private val mediaStr = "application/json;charset=utf-8"
    private fun createErrorBaseRspContent(code: BaseRspCode, msg: String): String {
        // Only the code and message vary; the other arguments are always false, two empty strings
        // and null.
        val baseRsp = BaseRsp<Any>(code.value, msg, false, "", "", null)
        // The TypeToken keeps the generic BaseRsp<Any> type for Gson serialization.
        val type = object : TypeToken<BaseRsp<Any>>() {}.type
        return GsonHolder.getGson().toJson(baseRsp, type)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is checked before proceed so that no request is sent while offline.
        val isNetworkAvailable = apiConfig.checkNetWork.invoke()
        if (!isNetworkAvailable) {
            // Code 200 makes Retrofit treat the result as successful and hand it to the response
            // converter; OkHttp's builder requires a protocol and a request.
            return Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_2)
                .message("Network is not available")
                .body(
                    ResponseBody.create(
                        mediaStr.toMediaTypeOrNull(),
                        createErrorBaseRspContent(
                            BaseRspCode.NetWorkUnavailable, "网络不可用"
                        )
                    )
                )
                .request(chain.request())
                .build()
        }
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            val statusCode = response.code
            // Every branch uses BaseRspCode.NotFound, and only the message differs; for example, a
            // 503 falls to else and its message starts with "503".
            val networkErrorContent = when (statusCode) {
                404 -> createErrorBaseRspContent(BaseRspCode.NotFound, "404服务器未找到")
                500 -> createErrorBaseRspContent(BaseRspCode.NotFound, "500服务器异常")
                502 -> createErrorBaseRspContent(BaseRspCode.NotFound, "502服务器网关错误")
                else -> createErrorBaseRspContent(BaseRspCode.NotFound, "${response.code}其他错误码")
            }

            // The original body is closed before being replaced, releasing its resources.
            response.body?.close()
            // newBuilder keeps the real headers, request, protocol and message, and overwrites
            // only the code and body.
            return response.newBuilder()
                .code(200)
                .body(ResponseBody.create(mediaStr.toMediaTypeOrNull(), networkErrorContent))
                .build()
        }
        return response
    }
}
