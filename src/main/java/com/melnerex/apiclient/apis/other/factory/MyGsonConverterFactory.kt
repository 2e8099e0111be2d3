/*
 * Retrofit converter factory that turns every request body into JSON with the shared Gson and
 * every response body back into the declared type. It accepts every type, so it must be added
 * after narrower factories such as StringConverterFactory; otherwise those are never asked. After
 * parsing, a BaseRsp reply passes through apiConfig.responseBodyInterceptor before Retrofit
 * returns it.
 */
package com.melnerex.apiclient.apis.other.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.other.ApiConfig
import com.melnerex.apiclient.apis.other.models.base.BaseRsp
import com.melnerex.apiclient.infrastructure.GsonHolder
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Plain Gson JSON both ways (no envelope, no cipher); a parsed BaseRsp is also handed to
 * apiConfig.responseBodyInterceptor, as the encrypting factories of the other apis do.
 */
class MyGsonConverterFactory private constructor(private val apiConfig: ApiConfig, private val gson: Gson) : Converter.Factory() {
    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()

        @JvmStatic
        fun create(apiConfig: ApiConfig): Converter.Factory {
            // The Gson instance comes from GsonHolder, so its adapters and settings are shared
            // with the rest of the client.
            return MyGsonConverterFactory(apiConfig, GsonHolder.getGson())
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The unchecked cast lets the adapter take the Any? values that Retrofit passes in.
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return Converter<Any?, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON_MEDIA_TYPE) }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is resolved when Retrofit builds the converter, so each call only parses.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the body even when parsing throws. A null result, such as JSON null, is not a
        // BaseRsp and skips the interceptor.
        return Converter<ResponseBody, Any?> { value ->
            value.use { adapter.fromJson(it.charStream()) }
                .also { if (it is BaseRsp<*>) apiConfig.responseBodyInterceptor.invoke(it) }
        }
    }
}
