/*
 * Starts DPSdk and runs a caller's callback on the main thread once the SDK reports success. Each
 * init call starts a loop that checks every 500 ms. initCounter lets only one caller start the
 * SDK. onSdkInitResult records the outcome, counts failures and resets initCounter so that one
 * polling loop can retry. A loop ends after its callback runs or after more than three failures.
 */
package com.lorsalin.mumu.controller

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.miroto.mumulibrary.extentions.getString
import com.miroto.mumulibrary.extentions.launchOnMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.runOnMainThreadAction
import com.miroto.mumulibrary.extentions.withMain
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicInteger

object AdSdkInitializer {

    private var sdkReady = false
    val isSdkReady: Boolean
        get() = sdkReady

    var initFailCount: Int = 0
        private set

    var initCounter = AtomicInteger(0)
        private set

    fun init(callback: () -> Unit) {
        launchOnMain {
            withMain {
                delay(500)
                while (true) {
                    if (isSdkReady) {
                        runOnMainThreadAction {
                            callback()
                        }
                        break
                    }
                    // Polling stops after the fourth failure, and the callback is then never run.
                    if (initFailCount > 3) {
                        break
                    }
                    // After a failure initCounter is 0, so only the first loop to reach here
                    // retries. Its increment keeps other loops from retrying until the next
                    // failure resets the counter.
                    if (initFailCount > 0 && initCounter.getAndIncrement() == 0) {
                        // 重试
                        startSdk()
                    }
                    delay(500)
                }
            }
        }
        // Only the first init call starts the SDK here. Later calls just wait in their own polling
        // loop.
        if (initCounter.getAndIncrement() > 0) {
            return
        }
        startSdk()
    }

    private fun startSdk() {
        val context = ActivityStackManager.getApplication()
        DPSdk.init(
            context,
            getString(R.string.hs_config),
            DPSdkConfig.Builder()
            .debug(false)
            .disableABTest(false)
            .needInitAppLog(true)
            .initListener { result ->
                onSdkInitResult(result)
            }.build()
        )
    }

    private fun onSdkInitResult(result: Boolean) {
        sdkReady = result
        "init result=$result".log()
        if (!result) {
            initFailCount++
            initCounter.set(0)
        }
    }

}
