/*
 * An OkHttp interceptor that stops network outages and HTTP error statuses from reaching callers
 * as failures. If ApiConfig.checkNetWork reports no network, the request is never sent. Otherwise,
 * any non-2xx reply is swapped for a 200 whose JSON body is a BaseRsp with IsSuccess false. That
 * body's content type matches the one EncryptResponseBodyConverter checks, so it is parsed without
 * decryption, like any other reply.
 */
package com.melnerex.apiclient.apis.collies.interceptor

import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.models.base.BaseRsp
import com.melnerex.apiclient.infrastructure.GsonHolder
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class NetWorkErrorInterceptor(private val apiConfig: ApiConfig):Interceptor
{
    private val mediaStr="application/json;charset=utf-8"
    // Code and Msg both carry the same message text, and BusParam is null.
    private fun createErrorBaseRspContent(msg:String): String {
        val baseRsp : BaseRsp<*> =BaseRsp(IsSuccess = false, Code = msg, Msg = msg, BusParam = null)
        val type: Type = object : TypeToken<BaseRsp<*>>() {}.type
        return GsonHolder.getGson().toJson(baseRsp, type)
    }
    // Turns network and HTTP errors into a 200 response carrying a failed BaseRsp
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        val content: String
        if (!apiConfig.checkNetWork()) {
            // This response is built locally and chain.proceed is never called, so nothing goes
            // over the wire.
            return Response.Builder().code(200).protocol(Protocol.HTTP_2).message("Network is not available").body(ResponseBody.create( mediaStr.toMediaTypeOrNull(),createErrorBaseRspContent("网络不可用") )).request(chain.request()).build()
        }
        response = chain.proceed(chain.request())
        // isSuccessful covers 200 to 299, so a 503, for example, falls to the else branch and its
        // message is built from the code itself.
        if (!response.isSuccessful) {
            when (response.code) {
                404 -> content = createErrorBaseRspContent("404服务器未找到")
                500 -> content = createErrorBaseRspContent("500服务器异常")
                502 -> content = createErrorBaseRspContent("502服务器网关错误")
                else -> content = createErrorBaseRspContent("${response.code}其他错误码")
            }
            // The original error body is closed before it is replaced, which releases its
            // connection.
            response.body?.close()
            response = response.newBuilder()
                .code(200)
               .body(ResponseBody.create(mediaStr.toMediaTypeOrNull(),content)).build()
        }
        return response
    }
}
