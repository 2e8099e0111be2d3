/*
 * Plugs the encrypting converters into Retrofit. create builds the factory from apiConfig and the
 * Gson instance from GsonHolder. Every request and response body is then routed through
 * EncryptRequestBodyConverter and EncryptResponseBodyConverter, which share that config. The
 * private constructor leaves create as the only way to build the factory.
 */
package com.melnerex.apiclient.apis.news.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.converter.EncryptRequestBodyConverter
import com.melnerex.apiclient.apis.news.converter.EncryptResponseBodyConverter
import com.melnerex.apiclient.infrastructure.GsonHolder
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class EncryptConverterFactory private constructor(
    private val apiConfig: ApiConfig,
    private val gson: Gson
) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(apiConfig: ApiConfig): Converter.Factory =
            EncryptConverterFactory(apiConfig, GsonHolder.getGson())
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Returned for every type without inspecting it, so a converter is always produced and
        // Retrofit never falls through to factories registered after this one.
        return EncryptRequestBodyConverter<Any>(apiConfig, gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter comes from the declared return type. A method returning BaseRsp<Foo> gets
        // the Gson adapter for BaseRsp<Foo>, which the response converter then feeds with plain or
        // decrypted JSON.
        return EncryptResponseBodyConverter<Any>(apiConfig, gson.getAdapter(TypeToken.get(type))!! as TypeAdapter<Any>)
    }
}
