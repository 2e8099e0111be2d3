/*
 * Turns a response body into the type Retrofit asked for, decrypting it first when
 * ApiConfig.isEncrypt is true and the content type is not plain JSON. Any BaseRsp result goes to
 * ApiConfig.responseBodyInterceptor before it is returned.
 */
package com.melnerex.apiclient.apis.collies.converter

import com.google.gson.TypeAdapter
import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.models.base.BaseRsp
import com.melnerex.apiclient.infrastructure.DesCipher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Converter

class EncryptResponseBodyConverter<T>(private val apiConfig: ApiConfig,private val adapter: TypeAdapter<T>  ):Converter<ResponseBody, T>
{
    private val mediaStr="application/json;charset=utf-8"
    private fun getResult(value: ResponseBody):T?{
        var result:T?=null
        return try {
            // Plain JSON responses are parsed directly; anything else may need decrypting first
            result = when{
                (value.contentType()==mediaStr.toMediaTypeOrNull())-> adapter.fromJson(value.string())
                else -> adapter.fromJson(if(apiConfig.isEncrypt) DesCipher.decrypt(value.string(),"CHANGEME")else value.string())

            }
            result
        }catch (e:Exception){
            e.printStackTrace()
            // On any failure the stack trace is printed and null is returned, because result is
            // only set once fromJson has returned.
            return result
        }
        finally {
            // The body is closed on every path, so its stream cannot be read again after
            // getResult.
            value.close()
        }
    }
    override fun convert(value: ResponseBody): T? {
        val r=getResult(value)
        if(r is BaseRsp<*>){
            apiConfig.responseBodyInterceptor(r)
        }
        return r
    }

}
