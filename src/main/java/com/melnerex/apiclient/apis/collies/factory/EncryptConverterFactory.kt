/*
 * A Retrofit converter factory that sends every request body through EncryptRequestBodyConverter
 * and every response body through EncryptResponseBodyConverter. Both share one ApiConfig and the
 * Gson instance from GsonHolder. Instances can only be made through create, because the
 * constructor is private.
 */
package com.melnerex.apiclient.apis.collies.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.converter.EncryptRequestBodyConverter
import com.melnerex.apiclient.apis.collies.converter.EncryptResponseBodyConverter
import com.melnerex.apiclient.infrastructure.GsonHolder
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class EncryptConverterFactory private constructor(private val apiConfig: ApiConfig,private val gson: Gson):Converter.Factory()
{
    companion object
    {
        @JvmStatic
        fun create(apiConfig: ApiConfig): Converter.Factory {
            return EncryptConverterFactory(apiConfig,GsonHolder.getGson())
        }
    }
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The declared type and annotations are ignored, so every request body of any type is
        // wrapped in the BaseReq envelope.
        return EncryptRequestBodyConverter<Any>(apiConfig,gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is looked up for the full declared return type, such as a BaseRsp of some
        // model, so the generic BusParam deserialises as that model. The cast to Any matches the
        // converter's type parameter.
        val adapter: TypeAdapter<Any> = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return EncryptResponseBodyConverter<Any>(apiConfig,adapter)
    }


}
