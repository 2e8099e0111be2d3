/*
 * Supplies host app identity to the bridge runtime by looking up app and device services in
 * OneKitApp on every call; a missing service yields an empty string or 0L instead of null.
 */
package host

import app.onekit.OneKitApp
import app.service.AppInfoService
import app.service.DeviceInfoService
import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend

class HostContextDepend : IHostContextDepend {
    override fun getAppName(): String {
        return OneKitApp.INSTANCE.get(AppInfoService::class.java)?.appName ?: ""
    }

    override fun getDeviceId(): String {
        return OneKitApp.INSTANCE.get(DeviceInfoService::class.java)?.deviceID ?: ""
    }

    /**
     * Ignores the keys; callers always get an empty list.
     */
    override fun getSettings(settingKeys: List<Any>): List<Any> {
        return emptyList()
    }

    override fun getVersionCode(): Long {
        return OneKitApp.INSTANCE.get(AppInfoService::class.java)?.versionCode ?: 0L
    }

    override fun getVersionName(): String {
        return OneKitApp.INSTANCE.get(AppInfoService::class.java)?.versionName ?: ""
    }


}
