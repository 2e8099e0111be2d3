/*
 * Builds the request envelope for the pre-initialization call, matching the regular factory except
 * that the device number is sent empty.
 */
package com.lorsalin.mumu.data.manager

import android.content.Context
import android.os.Build
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.BaseReq
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 预初始化接口的BaseReq生产工厂
 */
internal class PreInitBaseReqFactory(private val context: Context) :
    () -> BaseReq<Any> {

    override fun invoke(): BaseReq<Any> {
        // The timestamp and auth token are taken at invocation time, so each call yields a new
        // envelope.
        return BaseReq(
            context.getString(R.string.app_package_key),
            AppUtils.getVersionCode(context),
            "",  //预初始化接口deviceNo为空
            Build.VERSION.RELEASE.toString(),
            Build.MODEL.toString(),
            AppUtils.getUmengChannel(context),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
            AdCampApiClientDataManager.appAuthToken,
            null
        )
    }

}
