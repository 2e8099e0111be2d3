/*
 * Wraps each call of AppSettingService, a Retrofit interface built by EncryptRetrofitClient from
 * ApiConfig, in two overloaded styles. The callback versions enqueue the call and pass the parsed
 * body to the caller. The suspend versions run the call on Dispatchers.IO and return the body. The
 * object holds no fields: every method asks getAppSettingService for the service on each call.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.AppGlobalSettingDTO
import com.melnerex.apiclient.apis.adcamp.models.AppStaticPageDTO
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPopupWindowReq
import com.melnerex.apiclient.apis.adcamp.models.PopupWindowRsp


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AppSettingApi {
    /**
     * The !! throws NullPointerException if EncryptRetrofitClient.getInstance() returns null. A
     * new service proxy is created on every call.
     */
    fun getAppSettingService():AppSettingService{
        return EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.getInstance()).create(
            com.melnerex.apiclient.apis.adcamp.service.AppSettingService::class.java)
    }
    /**
     * The callback runs only when Retrofit delivered a non-null body. Retrofit's body() is null
     * for non-2xx responses, so in that case, and on onFailure, the callback is never called and
     * the caller receives nothing.
     */
    fun getAllRspCode(callback: ((BaseRsp<Map<String, String>>) -> Unit)){
        getAppSettingService().getAllRspCode().enqueue(object : Callback<BaseRsp<Map<String, String>>> {
            override fun onResponse(call: Call<BaseRsp<Map<String, String>>>, response: Response<BaseRsp<Map<String, String>>>) {
                if(response.body()!=null){
                    callback(response.body()!!)
                }
            }
            override fun onFailure(call: Call<BaseRsp<Map<String, String>>>, t: Throwable) {

            }
        })
    }
    /**
     * Same delivery rule as getAllRspCode: the callback fires only for a non-null body.
     */
    fun getAppGlobalSetting(callback: ((BaseRsp<AppGlobalSettingDTO>) -> Unit)){
        getAppSettingService().getAppGlobalSetting().enqueue(object : Callback<BaseRsp<AppGlobalSettingDTO>> {
            override fun onResponse(call: Call<BaseRsp<AppGlobalSettingDTO>>, response: Response<BaseRsp<AppGlobalSettingDTO>>) {
                if(response.body()!=null){
                    callback(response.body()!!)
                }
            }
            override fun onFailure(call: Call<BaseRsp<AppGlobalSettingDTO>>, t: Throwable) {

            }
        })
    }
    /**
     * Same delivery rule as getAllRspCode: the callback fires only for a non-null body.
     */
    fun getAppStaticPage(callback: ((BaseRsp<List<AppStaticPageDTO>>) -> Unit)){
        getAppSettingService().getAppStaticPage().enqueue(object : Callback<BaseRsp<List<AppStaticPageDTO>>> {
            override fun onResponse(call: Call<BaseRsp<List<AppStaticPageDTO>>>, response: Response<BaseRsp<List<AppStaticPageDTO>>>) {
                if(response.body()!=null){
                    callback(response.body()!!)
                }
            }
            override fun onFailure(call: Call<BaseRsp<List<AppStaticPageDTO>>>, t: Throwable) {

            }
        })
    }

    /**
     * req is passed unchanged to the service. Delivery follows the same rule as the other callback
     * methods.
     */
    fun getPopupWindowV2(req: GetPopupWindowReq, callback: ((BaseRsp<PopupWindowRsp>) -> Unit)){
        getAppSettingService().getPopupWindowV2(req).enqueue(object : Callback<BaseRsp<PopupWindowRsp>> {
            override fun onResponse(call: Call<BaseRsp<PopupWindowRsp>>, response: Response<BaseRsp<PopupWindowRsp>>) {
                if(response.body()!=null){
                    callback(response.body()!!)
                }
            }
            override fun onFailure(call: Call<BaseRsp<PopupWindowRsp>>, t: Throwable) {

            }
        })
    }


    /**
     * execute() blocks, which is why it runs on Dispatchers.IO. Network errors from execute()
     * propagate to the caller, and a null body makes !! throw NullPointerException.
     */
    suspend fun getAllRspCode():BaseRsp<Map<String, String>> = withContext(Dispatchers.IO) {
        return@withContext getAppSettingService().getAllRspCode().execute().body()!!
    }
    suspend fun getAppGlobalSetting():BaseRsp<AppGlobalSettingDTO> = withContext(Dispatchers.IO) {
        return@withContext getAppSettingService().getAppGlobalSetting().execute().body()!!
    }
    suspend fun getAppStaticPage():BaseRsp<List<AppStaticPageDTO>> = withContext(Dispatchers.IO) {
        return@withContext getAppSettingService().getAppStaticPage().execute().body()!!
    }
    /**
     * Same pattern as the other suspend methods, with req forwarded unchanged.
     */
    suspend fun getPopupWindowV2(req:GetPopupWindowReq):BaseRsp<PopupWindowRsp> = withContext(Dispatchers.IO) {
        return@withContext getAppSettingService().getPopupWindowV2(req).execute().body()!!
    }


}
