/*
 * Answers x.getAppInfo from host data. App name and version come from the host context dependency.
 * OS version and model come from Build, and the platform is fixed as android. If neither runtime
 * source yields a dependency, it fails with code 0.
 */
package app.bridge.hostinfo

import android.os.Build
import app.bridge.base2.AppInfoMethod
import app.bridge.base2.AppInfoMethod.AppInfoCallback
import app.info.AppInfo2
import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend
import core.MethodType
import param.AppInfoParams
import runtime.BridgeRuntime

class HostInfoMethod : AppInfoMethod() {

    override fun execute(
        params: AppInfoParams,
        callback: AppInfoCallback,
        type: MethodType
    ) {
        if (hostContextDepend() != null) {
            val appInfo = AppInfo2()
            // The lookup runs again here, so both runtime sources are queried a second time before
            // the fields are filled.
            hostContextDepend()?.let {
                appInfo.appName = it.appName
                appInfo.appVersion = it.versionName
                appInfo.osVersion = Build.VERSION.RELEASE
                appInfo.devicePlatform = "android"
                appInfo.deviceModel = Build.MODEL
            }
            callback.onSuccess(appInfo)
        } else {
            callback.onFailure(0, "hostContextDepend depend is null")
        }
    }


    // Prefers the runtime provided by the host context, then falls back to the shared runtime.
    private fun hostContextDepend(): IHostContextDepend? {
        return provideContext(BridgeRuntime::class.java)?.contextDepend() ?: BridgeRuntime.instance?.contextDepend()
    }

}
