/*
 * Starts the ad SDK once inside a coroutine and reports through the callback whether an ad manager
 * is ready. adManager is the shared state and is set only after a successful init. A failed init
 * leaves it null, so the next call starts init again, while calls after a success answer true at
 * once.
 */
package com.lorsalin.mumu.controller

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.miroto.mumulibrary.extentions.getString
import com.miroto.mumulibrary.extentions.launchCoroutine
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R

object AdSdkManager {

   var adManager: TTAdManager? = null


   fun ensureInitialized(callback: (isRefresh: Boolean) -> Unit){
       if (adManager == null) {
           launchCoroutine {
               TTAdSdk.init(
                   ActivityStackManager.getApplicationContext(),
                   TTAdConfig.Builder()
                       .debug(false)
                       .appId(getString(R.string.csj_appid))
                       .appName(getString(R.string.csj_appname))
                       .titleBarTheme(0)
                       .allowShowNotify(true)
                       .directDownloadNetworkType(4, 5, 3)
                       .build(),

                   object : TTAdSdk.InitCallback {
                       override fun fail(code: Int, msg: String) {
                           log("code:" + code + " msg:" + msg)
                           callback(false)
                       }

                       override fun success() {
                           // The callback reports true only when the SDK returns a manager here,
                           // so a null result counts as a failure.
                           adManager = TTAdSdk.getAdManager()
                           if (adManager != null) {
                               callback(true)
                           } else {
                               callback(false)
                           }

                       }

                   })
           }
       } else {
           callback(true)
       }
    }

}
