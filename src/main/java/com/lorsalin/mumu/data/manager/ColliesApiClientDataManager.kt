/*
 * Configures the shared Collies API client and keeps the global setting fetched from it, both in
 * memory and as JSON in shared preferences. init fills ApiConfig with the host, encryption, a
 * base-request factory, an error toast and a network check. Reading globalSetting starts a fetch
 * whose result goes through appGlobalSetting, which globalInitSetting then returns.
 */
package com.lorsalin.mumu.data.manager

import android.annotation.SuppressLint
import android.os.Build
import com.lorsalin.mumu.controller.ApiHosts
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.getSetting
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.extentions.toJsonString
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.DeviceIdHelper
import com.miroto.mumulibrary.utils.NetworkUtils
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.models.base.BaseReq
import com.melnerex.apiclient.apis.collies.models.rsp.GlobalSettingBean
import com.melnerex.apiclient.apis.collies.service.api
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 功能描述: Collies Api 服务
 */
@SuppressLint("CheckResult")
object ColliesApiClientDataManager {

    private var globalSettingCache: GlobalSettingBean? = null

    /**
     * Returns the cache if set; otherwise parses the stored JSON with getSetting and caches that
     * result, so the preference is read only while the cache is empty.
     */
    private var appGlobalSetting: GlobalSettingBean?
        get() = globalSettingCache ?: appSetting.getSetting(GlobalSettingBean::class.java).also { globalSettingCache = it }
        set(value) {
            globalSettingCache = value
            appSetting = value.toJsonString()
        }

    /**
     * Preference key collies_app_setting, with an empty-string default.
     */
    private var appSetting by SharedPreferenceDelegate({ "collies_app_setting" }, String::class.java, "")


    /**
     * Throws NullPointerException when nothing is cached or parsed, so call
     * globalInitSettingIsNull first.
     */
    val globalInitSetting: GlobalSettingBean get() = appGlobalSetting!!
    fun globalInitSettingIsNull(): Boolean = appGlobalSetting == null
    val globalSetting: Observable<Boolean>
        get() {
            // Runs on every read of the property, before subscription, so the old setting is
            // dropped at once and nothing is written back on failure.
            appGlobalSetting = null
            return api.getApiService().getGlobalSetting().observeIO().flatMap { rsp ->
                if (rsp.isSuccess && rsp.busParam != null) {
                    // Stored only when the response succeeds with a non-null busParam; the
                    // observable then emits true, otherwise false.
                    appGlobalSetting = rsp.busParam as GlobalSettingBean
                    Observable.just(true)
                } else Observable.just(false)
            }
        }

    @SuppressLint("SimpleDateFormat")
    fun init() {
        val mContext = ActivityStackManager.getApplicationContext()

        ApiConfig.instance.apply {
            encrypt = true
            apiHost = ApiHosts.collieUrl
            // Builds the common request fields; as a lambda it formats the current time as
            // yyyy-MM-dd HH:mm:ss each time it runs.
            createBaseReq = {
                val appPackageKey = mContext.getString(R.string.app_package_key)
                val umengChannel = AppUtils.getMetaDataString("UMENG_CHANNEL_EN_NAME") // 渠道名称
                val appVersionNum = AppUtils.getVersionCode(mContext)
                val deviceId = DeviceIdHelper.loadDeviceNo(mContext)
                val deviceOs = Build.VERSION.RELEASE.toString()
                val deviceModel = Build.MODEL.toString()
                val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                BaseReq(
                    appPackageKey,
                    umengChannel,
                    appVersionNum,
                    deviceId,
                    deviceOs,
                    deviceModel,
                    dateTime,
                    "",
                    null
                )
            }
            //请求失败且有提示信息时弹出 Toast
            responseBodyInterceptor = {
                if (!it.isSuccess) {
                    // Failures with an empty msg show nothing.
                    if (it.msg.isNotEmpty()) it.msg.showToast()
                }
            }
            checkNetWork = { NetworkUtils.isNetworkAvailable() }
        }
    }

}
