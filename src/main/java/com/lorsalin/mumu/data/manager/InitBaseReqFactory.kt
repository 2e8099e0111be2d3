/*
 * Builds the common request envelope for ad-campaign API calls from app, device and channel
 * details, producing a new BaseReq on every invocation.
 */
package com.lorsalin.mumu.data.manager

import android.content.Context
import android.os.Build
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.DeviceIdHelper
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.BaseReq
import java.text.SimpleDateFormat
import java.util.Date

/**
 * BaseReq生产工厂类
 */
internal class InitBaseReqFactory(
    private val context: Context
) : () -> BaseReq<Any> {

    override fun invoke(): BaseReq<Any> {
        // The timestamp is formatted at call time in the device's default time zone, and the auth
        // token is read from AdCampApiClientDataManager on each invocation rather than captured
        // once.
        return BaseReq(
            context.getString(R.string.app_package_key),
            AppUtils.getVersionCode(context),
            DeviceIdHelper.loadDeviceNo(context),
            Build.VERSION.RELEASE.toString(),
            Build.MODEL.toString(),
            AppUtils.getUmengChannel(context),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
            AdCampApiClientDataManager.appAuthToken,
            null
        )
    }

}
