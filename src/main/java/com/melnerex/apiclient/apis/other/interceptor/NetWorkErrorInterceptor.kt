/*
 * OkHttp interceptor that makes every outcome look like a successful JSON reply. If
 * apiConfig.checkNetWork returns false, no request is made and a built 200 response carries a
 * BaseRsp with the NetWorkUnavailable code. If the server answers with a non-2xx status, the body
 * is replaced by a BaseRsp with NotFound and a message that names the status. Callers therefore
 * tell errors apart by the BaseRsp code, never by the HTTP status.
 */
package com.melnerex.apiclient.apis.other.interceptor

import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.other.ApiConfig
import com.melnerex.apiclient.apis.other.models.base.BaseRsp
import com.melnerex.apiclient.apis.other.models.enums.BaseRspCode
import com.melnerex.apiclient.infrastructure.GsonHolder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Same shape as the adcamp, collies and news twins: no network gives a made-up 200 reply with
 * NetWorkUnavailable, and a non-2xx reply becomes 200 with NotFound, so callers parse one shape.
 */
class NetWorkErrorInterceptor(private val apiConfig: ApiConfig) : Interceptor {
    private val mediaStr = "application/json;charset=utf-8"
    private fun createErrorBaseRspContent(code: BaseRspCode, msg: String): String {
        // Only the code and the message vary; the other envelope fields are fixed values.
        val baseRsp = BaseRsp<Any>(code.value, msg, false, "", "", null)
        val type = object : TypeToken<BaseRsp<Any>>() {}.type
        return GsonHolder.getGson().toJson(baseRsp, type)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // This is checked before proceeding, so an offline call never reaches the network or any
        // later interceptor.
        if (!apiConfig.checkNetWork.invoke()) {
            // OkHttp's build() throws unless request, protocol, code and message are set, which is
            // why all four are given here.
            return Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_2)
                .message("Network is not available")
                .body(ResponseBody.create(mediaStr.toMediaTypeOrNull(), createErrorBaseRspContent(BaseRspCode.NetWorkUnavailable, "网络不可用")))
                .request(chain.request())
                .build()
        }
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            // Every failing status maps to NotFound; only the message differs. A 503 reply, for
            // example, gives NotFound with a message that starts with "503".
            val content = when (response.code) {
                404 -> createErrorBaseRspContent(BaseRspCode.NotFound, "404服务器未找到")
                500 -> createErrorBaseRspContent(BaseRspCode.NotFound, "500服务器异常")
                502 -> createErrorBaseRspContent(BaseRspCode.NotFound, "502服务器网关错误")
                else -> createErrorBaseRspContent(BaseRspCode.NotFound, "${response.code}其他错误码")
            }
            // The server's body is closed before it is replaced, which releases the connection.
            response.body?.close()
            // newBuilder keeps the server reply's headers and request; only the status code and
            // body change.
            return response.newBuilder()
                .code(200)
                .body(ResponseBody.create(mediaStr.toMediaTypeOrNull(), content))
                .build()
        }
        // Replies with a 2xx status pass through unchanged.
        return response
    }
}
